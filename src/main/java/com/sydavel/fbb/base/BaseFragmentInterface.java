/*
 * Contract each BaseFragment fills: layout resource id and view setup.
 */
package com.sydavel.fbb.base;

interface BaseFragmentInterface {
    int getLayoutId();

    void initView();
}
