/*
 * Base for the query-example classes. Each subclass supplies its own Criteria type through
 * createCriteriaInternal. Callers add conditions to those criteria groups, and each group becomes
 * one entry in oredCriteria; ordering, distinct and limit are kept beside the list.
 */
package net.quabetra.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * What every generated Example holds: the or-ed criteria, order, distinct and limit. The where
 * clause that renders it is the shared fragment common.Example_Where_Clause.
 */
public abstract class AbstractExample<C extends AbstractExample.GeneratedCriteria> {
    protected String orderByClause;

    protected boolean distinct;

    /**
     * Boxed, so null means no limit was set; clear() returns it to null.
     */
    protected Integer limit;

    protected List<C> oredCriteria = new ArrayList<C>();

    public String getOrderByClause() {
        return orderByClause;
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public boolean isDistinct() {
        return distinct;
    }

    public void setDistinct(boolean distinct) {
        this.distinct = distinct;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public List<C> getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Always appends a new group, so two calls give two entries in oredCriteria.
     */
    public C or() {
        C criteria = createCriteriaInternal();
        oredCriteria.add(criteria);
        return criteria;
    }

    /**
     * Adds the new group only when oredCriteria is empty. A second call returns a group that is
     * not in the list, so conditions put on it never reach oredCriteria.
     */
    public C createCriteria() {
        C criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    protected abstract C createCriteriaInternal();

    /**
     * Resets every field to its state on a new instance, so one example object can be reused for
     * another query.
     */
    public void clear() {
        oredCriteria.clear();
        orderByClause = null;
        distinct = false;
        limit = null;
    }

    public abstract static class GeneratedCriteria {
        protected List<Criterion> criteria = new ArrayList<Criterion>();

        /**
         * True once at least one condition has been added. A group made by or() with nothing added
         * reports false.
         */
        public boolean isValid() {
            return criteria.size() > 0;
        }

        public List<Criterion> getCriteria() {
            return criteria;
        }

        /**
         * A null value throws a RuntimeException, for example "Value for id cannot be null". The
         * property name only feeds that message; condition is the text that is stored.
         */
        protected void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            criteria.add(new Criterion(condition, value));
        }
    }

    public static class Criterion {
        private String condition;

        private Object value;

        protected Criterion(String condition, Object value) {
            this.condition = condition;
            this.value = value;
        }

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }
    }
}
