/*
 * Carries a count as a public String field, so callers must parse it before doing any arithmetic.
 */
package com.sydavel.fbb.bean.home;

public class UnSignCount {

    public String count;

}
