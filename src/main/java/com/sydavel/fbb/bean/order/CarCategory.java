/*
 * One letter group of brands; gson fills brandsList from either the brandsList key or the
 * nationsList key.
 */
package com.sydavel.fbb.bean.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 汽车品牌分类
 */
public class CarCategory {

    @SerializedName(value = "brandsList", alternate = {"nationsList"})
    public List<CarBrand> brandsList;
    public String letter;  // 分类

}
