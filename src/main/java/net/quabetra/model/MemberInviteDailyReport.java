/*
 * Daily report row that pairs an invite count and a date with the inviter's phone and nickname;
 * the class only holds values.
 */
package net.quabetra.model;

import java.time.LocalDate;

public class MemberInviteDailyReport {
    private Integer inviteCount;

    /**
     * LocalDate has no time or zone, so a row covers a whole calendar day, unlike the Date fields
     * of the other models.
     */
    private LocalDate date;

    private String inviterPhone;

    private String inviterNickname;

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

    public String getInviterPhone() {
        return inviterPhone;
    }

    public void setInviterPhone(String inviterPhone) {
        this.inviterPhone = inviterPhone;
    }

    public String getInviterNickname() {
        return inviterNickname;
    }

    public void setInviterNickname(String inviterNickname) {
        this.inviterNickname = inviterNickname;
    }
}
