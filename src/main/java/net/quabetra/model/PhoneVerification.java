/*
 * Holds a phone number, the code paired with it and the time the pair was created. It has no id
 * field, and nothing here checks the code's age.
 */
package net.quabetra.model;

import java.util.Date;

public class PhoneVerification {
    private String phone;

    private String code;

    private Date createTime;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
