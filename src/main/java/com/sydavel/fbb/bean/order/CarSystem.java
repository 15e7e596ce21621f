/*
 * Series entry: an id and a name held in public fields, without accessors.
 */
package com.sydavel.fbb.bean.order;

/**
 * 车系
 */

public class CarSystem {

    public String carSystemId;
    public String carSystemName;

}
