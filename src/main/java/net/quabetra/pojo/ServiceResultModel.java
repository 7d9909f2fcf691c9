/*
 * Carries the paging ids and the rows of one page between a list call and its caller.
 */
package net.quabetra.pojo;

import java.util.List;

/**
 * One page of a snapshot-paged list: maxId (and secondMaxId where a list pages two id sequences)
 * pins the rows of the first call, date holds the page.
 */
public class ServiceResultModel<T> {
    private Long maxId;

    private Long secondMaxId;

    /**
     * getDate returns this same list rather than a copy, so a caller's changes show in the model;
     * it is null until setDate is called.
     */
    private List<T> date;

    public Long getMaxId() {
        return maxId;
    }

    public void setMaxId(Long maxId) {
        this.maxId = maxId;
    }

    public Long getSecondMaxId() {
        return secondMaxId;
    }

    public void setSecondMaxId(Long secondMaxId) {
        this.secondMaxId = secondMaxId;
    }

    public List<T> getDate() {
        return date;
    }

    public void setDate(List<T> date) {
        this.date = date;
    }
}
