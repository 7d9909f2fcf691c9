package net.quabetra.model;

import java.time.LocalDate;

public class MemberInviteDailyReport {
    private Integer inviteCount;

    private LocalDate date;

    public Integer getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(Integer inviteCount) {
        this.inviteCount = inviteCount;
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }
}
