/*
 * A two-field holder: setPhone trims its input and keeps null.
 */
package net.quabetra.pojo;

/**
 * Argument of usersMapper.getUserLock: the member's phone in, the rows the lock update changed out.
 */
public class UserLock {
    private String phone;

    /**
     * Boxed, so a result that was never written reads as null rather than 0.
     */
    private Integer result;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone == null ? null : phone.trim();
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}
