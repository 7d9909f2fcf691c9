/*
 * Carries three member counts: registered, active, and a second active figure to compare against.
 * It is a plain bean with no logic tying the fields together.
 */
package net.quabetra.model;

public class MemberAnalysis {

    /**
     * 注册会员
     */
    private Integer registerMember;
    /**
     * 活跃度
     */
    private Integer activeMember;
    /**
     * 比较活跃度
     */
    private Integer matchActiveMember;

    /**
     * All three fields are Integer with no default, so each getter returns null until its setter
     * runs, and unboxing that null to int throws NullPointerException.
     */
    public Integer getRegisterMember() {
        return registerMember;
    }

    public void setRegisterMember(Integer registerMember) {
        this.registerMember = registerMember;
    }

    public Integer getActiveMember() {
        return activeMember;
    }

    public void setActiveMember(Integer activeMember) {
        this.activeMember = activeMember;
    }

    public Integer getMatchActiveMember() {
        return matchActiveMember;
    }

    public void setMatchActiveMember(Integer matchActiveMember) {
        this.matchActiveMember = matchActiveMember;
    }
}
