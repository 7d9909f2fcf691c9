/*
 * Holds one user's id together with an RFM score and its three parts, a Date R and ints F and M,
 * as a plain bean.
 */
package net.quabetra.model;

import java.util.Date;

public class UserRFM {
    /**
     * userid
     */
    private Long id;
    /**
     * rfm
     */
    private int RFM;
    /**
     * 最后一次消费时间
     */
    private Date R;
    /**
     * 消费频率
     */
    private int F;
    /**
     * 消费金额
     */
    private int M;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getRFM() {
        return RFM;
    }

    /**
     * Assigns the field by its bare name, which is unambiguous because the parameter is spelled
     * rFM.
     */
    public void setRFM(int rFM) {
        RFM = rFM;
    }

    /**
     * F, M and RFM are ints and read 0 until set, while getId and getR return null until set.
     */
    public int getF() {
        return F;
    }

    public void setF(int f) {
        F = f;
    }

    public int getM() {
        return M;
    }

    public void setM(int m) {
        M = m;
    }

    public Date getR() {
        return R;
    }

    public void setR(Date r) {
        R = r;
    }
}
