/*
 * Pairs an invite count with a LocalDate as one dated row, and both read as null until set.
 */
package net.quabetra.model;

import java.time.LocalDate;

public class Memberinvitereport {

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
