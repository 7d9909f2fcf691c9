/*
 * Holds a shop name, a member code and a Long number as a plain bean, and nothing links or checks
 * the three.
 */
package net.quabetra.model;

public class VipcardCode {

  private String shopName;
  private String memberCode;
  /**
   * A Long wrapper, so it reads null until set.
   */
  private Long number;

  public String getShopName() {
    return shopName;
  }

  public void setShopName(String shopName) {
    this.shopName = shopName;
  }

  public String getMemberCode() {
    return memberCode;
  }

  public void setMemberCode(String memberCode) {
    this.memberCode = memberCode;
  }

  public Long getNumber() {
    return number;
  }

  public void setNumber(Long number) {
    this.number = number;
  }
}
