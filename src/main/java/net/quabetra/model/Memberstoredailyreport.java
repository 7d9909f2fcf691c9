package net.quabetra.model;

import java.time.LocalDate;

public class Memberstoredailyreport {
    private Double sumAccessAmount;

    private Double sumRechargeAmount;

    private LocalDate date;

    public Double getSumAccessAmount() {
        return sumAccessAmount;
    }

    public void setSumAccessAmount(Double sumAccessAmount) {
        this.sumAccessAmount = sumAccessAmount;
    }

    public Double getSumRechargeAmount() {
        return sumRechargeAmount;
    }

    public void setSumRechargeAmount(Double sumRechargeAmount) {
        this.sumRechargeAmount = sumRechargeAmount;
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }
}
