/*
 * Daily report row with two Double sums, a LocalDate and a member's phone and nickname. The sums
 * are stored as given; nothing here adds them up.
 */
package net.quabetra.model;

import java.time.LocalDate;

public class Memberstoredailyreport {
    /**
     * Boxed, so it is null until set, and unboxing it then throws NullPointerException.
     */
    private Double sumAccessAmount;

    private Double sumRechargeAmount;

    private LocalDate date;

    private String phone;

    private String nickname;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
