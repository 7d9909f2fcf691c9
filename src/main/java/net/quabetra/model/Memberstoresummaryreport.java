/*
 * Holds two summed amounts and a LocalDate as one dated summary row, with only getters and
 * setters.
 */
package net.quabetra.model;

import java.time.LocalDate;

public class Memberstoresummaryreport {

  /**
   * Both sums are primitive double, so they read 0.0 until set and cannot hold null, unlike the
   * date.
   */
  private double sumAccessAmount;

  private double sumRechargeAmount;

  private LocalDate date;

  public double getSumAccessAmount() {
    return sumAccessAmount;
  }

  public void setSumAccessAmount(double sumAccessAmount) {
    this.sumAccessAmount = sumAccessAmount;
  }

  public double getSumRechargeAmount() {
    return sumRechargeAmount;
  }

  public void setSumRechargeAmount(double sumRechargeAmount) {
    this.sumRechargeAmount = sumRechargeAmount;
  }

  public LocalDate getDate() {
    return date;
  }

  public void setDate(LocalDate date) {
    this.date = date;
  }
}
