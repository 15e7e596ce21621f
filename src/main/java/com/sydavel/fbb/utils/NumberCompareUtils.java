package com.sydavel.fbb.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Checks a number against a limit with a comparison rule from the server ("logic"). The rule may
 * be written as a symbol (>, >=, ≥, <, <=, ≤, =, ==) or a code (gt, ge/gte, lt, le/lte, eq).
 */
public class NumberCompareUtils {

    /**
     * Returns null when there is nothing to check: an empty value, limit or rule, an unknown rule,
     * or text that is not a number.
     */
    public static NumberCompareResult compare(String number, String limit, String logic) {
        Relation relation = Relation.of(logic);
        if (relation == null || TextUtils.isEmpty(number) || TextUtils.isEmpty(limit)) {
            return null;
        }
        try {
            int cmp = new BigDecimal(number.trim()).compareTo(new BigDecimal(limit.trim()));
            return new NumberCompareResult(relation, relation.accepts(cmp));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Input hint such as "须大于等于30"; null when the limit or rule is missing or the rule is
     * unknown.
     */
    public static String getCompareHint(String limit, String logic) {
        Relation relation = Relation.of(logic);
        if (relation == null || TextUtils.isEmpty(limit)) {
            return null;
        }
        return "须" + relation.text + limit;
    }

    public static String getLimitHint(String limit, String logic) {
        return getCompareHint(limit, logic);
    }

    private enum Relation {
        GT("大于", ">"), GE("大于等于", "≥"), LT("小于", "<"), LE("小于等于", "≤"), EQ("等于", "=");

        final String text;
        final String operator;

        Relation(String text, String operator) {
            this.text = text;
            this.operator = operator;
        }

        boolean accepts(int cmp) {
            switch (this) {
                case GT:
                    return cmp > 0;
                case GE:
                    return cmp >= 0;
                case LT:
                    return cmp < 0;
                case LE:
                    return cmp <= 0;
                default:
                    return cmp == 0;
            }
        }

        static Relation of(String logic) {
            if (logic == null) {
                return null;
            }
            switch (logic.trim().toLowerCase()) {
                case ">":
                case "gt":
                    return GT;
                case ">=":
                case "≥":
                case "ge":
                case "gte":
                    return GE;
                case "<":
                case "lt":
                    return LT;
                case "<=":
                case "≤":
                case "le":
                case "lte":
                    return LE;
                case "=":
                case "==":
                case "eq":
                    return EQ;
                default:
                    return null;
            }
        }
    }

    public static class NumberCompareResult {
        private final Relation relation;
        private final boolean satisfied;

        private NumberCompareResult(Relation relation, boolean satisfied) {
            this.relation = relation;
            this.satisfied = satisfied;
        }

        public boolean isSatisfied() {
            return satisfied;
        }

        /**
         * The rule in words, e.g. "大于等于".
         */
        public String getRelationText() {
            return relation.text;
        }

        /**
         * The rule as a sign, e.g. "≥".
         */
        public String getOperatorText() {
            return relation.operator;
        }
    }
}
