/*
 * Holds one payment row covering every party it touches: the payer and card, the shop, an agent, a
 * home shop, a group share, an inviter and a kezhu account, each with its amount and
 * before-and-after snapshots. It also carries rank, cancel and freeze markers. phone, nickname,
 * shopName, operaterName and eventId sit beside these fields on the same object. Every String
 * setter trims its input and keeps null; every number and Date is stored as passed, with no sums
 * or checks between fields.
 */
package net.quabetra.pojo;

import java.util.Date;

public class payments {
    private Long id;

    /**
     * Trimmed on set, unlike UserStoreDetail.setPayNo, so the same input can end up stored
     * differently by the two classes.
     */
    private String payNo;

    private String payType;

    private Long operatorId;

    /**
     * totalPrice is stored apart from cashPaid, cardPaid and pointsPaid. Nothing here adds the
     * parts or compares them, so 100.0 with parts of 30, 50 and 10 is kept unchanged.
     */
    private Double totalPrice;

    /**
     * Every amount is a boxed Double, so an unset one reads as null, and unboxing it into a double
     * throws NullPointerException.
     */
    private Double cashPaid;

    private Double cardPaid;

    private Double pointsPaid;

    /**
     * Kept apart from pointsPaid; neither value changes userPointsBefore or userPointsAfter inside
     * this class.
     */
    private Double pointsReturned;

    private Long userId;

    /**
     * Each Before and After pair in this class is two independent fields. Setting the before value
     * never updates the after value, so a snapshot is complete only once both are set.
     */
    private Double userPointsBefore;

    private Double userPointsAfter;

    /**
     * cardId and the dutyPoints pair that follows are set separately; setting cardId fills neither
     * of them.
     */
    private Long cardId;

    private Double dutyPointsBefore;

    private Double dutyPointsAfter;

    private Long shopId;

    /**
     * shopShared, agentShared, homeShopShared, groupShared, inviterShared and kezhuShared are
     * independent values; the class neither sums them nor compares them with totalPrice.
     */
    private Double shopShared;

    /**
     * The shop keeps two credit pairs, kezhu and group. Updating one pair leaves the other exactly
     * as it was.
     */
    private Double shopKezhuCreditBefore;

    private Double shopKezhuCreditAfter;

    private Double shopGroupCreditBefore;

    private Double shopGroupCreditAfter;

    /**
     * The agent fields are neither filled nor cleared together, so an object can hold agentShared
     * with a null agentId unless callers set both.
     */
    private Long agentId;

    private Double agentShared;

    private Double agentKezhuCreditBefore;

    private Double agentKezhuCreditAfter;

    /**
     * homeShopId is a field separate from shopId. Nothing here compares them, so both may hold the
     * same id, each with its own share and credit pairs.
     */
    private Long homeShopId;

    private Double homeShopShared;

    private Double homeShopKezhuCreditBefore;

    private Double homeShopKezhuCreditAfter;

    private Double homeShopGroupCreditBefore;

    private Double homeShopGroupCreditAfter;

    private Double groupShared;

    /**
     * inviterId, inviterShared and the inviter points pair are written independently, like the
     * other party groups.
     */
    private Long inviterId;

    private Double inviterShared;

    private Double inviterPointsBefore;

    private Double inviterPointsAfter;

    /**
     * kezhuPointCardId is an id separate from cardId, with its own duty points pair just below it.
     */
    private Long kezhuPointCardId;

    private Double kezhuDutyPointsBefore;

    private Double kezhuDutyPointsAfter;

    /**
     * kezhuId, kezhuShared and the kezhu credit pair are independent of the shop's and home shop's
     * kezhu credit pairs above them.
     */
    private Long kezhuId;

    private Double kezhuShared;

    private Double kezhuCreditBefore;

    private Double kezhuCreditAfter;

    /**
     * rank and rankTime are set separately; setting rank does not stamp rankTime.
     */
    private Integer rank;

    private Date rankTime;

    /**
     * cancelled and cancelId, like frozened and frozenId, are independent boxed fields. The class
     * gives their Integer values no meaning and does not require the id when the flag is set.
     */
    private Integer cancelled;

    private Long cancelId;

    private Integer frozened;

    private Long frozenId;

    private String comment;

    private Date createTime;

    /**
     * phone, nickname, shopName and operaterName sit beside the payment fields and are trimmed on
     * set. Inside this class they have no tie to userId, shopId or operatorId.
     */
    private String phone;

    private String nickname;

    private String shopName;

    private String operaterName;

    /**
     * Unlike the other ids here, which are Long, eventId is a String and is trimmed on set.
     */
    private String eventId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPayNo() {
        return payNo;
    }

    /**
     * trim() removes the whitespace at both ends only, so " P 01 " becomes "P 01".
     */
    public void setPayNo(String payNo) {
        this.payNo = payNo == null ? null : payNo.trim();
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType == null ? null : payType.trim();
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Double getCashPaid() {
        return cashPaid;
    }

    public void setCashPaid(Double cashPaid) {
        this.cashPaid = cashPaid;
    }

    public Double getCardPaid() {
        return cardPaid;
    }

    public void setCardPaid(Double cardPaid) {
        this.cardPaid = cardPaid;
    }

    public Double getPointsPaid() {
        return pointsPaid;
    }

    public void setPointsPaid(Double pointsPaid) {
        this.pointsPaid = pointsPaid;
    }

    public Double getPointsReturned() {
        return pointsReturned;
    }

    public void setPointsReturned(Double pointsReturned) {
        this.pointsReturned = pointsReturned;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Double getUserPointsBefore() {
        return userPointsBefore;
    }

    public void setUserPointsBefore(Double userPointsBefore) {
        this.userPointsBefore = userPointsBefore;
    }

    public Double getUserPointsAfter() {
        return userPointsAfter;
    }

    public void setUserPointsAfter(Double userPointsAfter) {
        this.userPointsAfter = userPointsAfter;
    }

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public Double getDutyPointsBefore() {
        return dutyPointsBefore;
    }

    public void setDutyPointsBefore(Double dutyPointsBefore) {
        this.dutyPointsBefore = dutyPointsBefore;
    }

    public Double getDutyPointsAfter() {
        return dutyPointsAfter;
    }

    public void setDutyPointsAfter(Double dutyPointsAfter) {
        this.dutyPointsAfter = dutyPointsAfter;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Double getShopShared() {
        return shopShared;
    }

    public void setShopShared(Double shopShared) {
        this.shopShared = shopShared;
    }

    public Double getShopKezhuCreditBefore() {
        return shopKezhuCreditBefore;
    }

    public void setShopKezhuCreditBefore(Double shopKezhuCreditBefore) {
        this.shopKezhuCreditBefore = shopKezhuCreditBefore;
    }

    public Double getShopKezhuCreditAfter() {
        return shopKezhuCreditAfter;
    }

    public void setShopKezhuCreditAfter(Double shopKezhuCreditAfter) {
        this.shopKezhuCreditAfter = shopKezhuCreditAfter;
    }

    public Double getShopGroupCreditBefore() {
        return shopGroupCreditBefore;
    }

    public void setShopGroupCreditBefore(Double shopGroupCreditBefore) {
        this.shopGroupCreditBefore = shopGroupCreditBefore;
    }

    public Double getShopGroupCreditAfter() {
        return shopGroupCreditAfter;
    }

    public void setShopGroupCreditAfter(Double shopGroupCreditAfter) {
        this.shopGroupCreditAfter = shopGroupCreditAfter;
    }

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public Double getAgentShared() {
        return agentShared;
    }

    public void setAgentShared(Double agentShared) {
        this.agentShared = agentShared;
    }

    public Double getAgentKezhuCreditBefore() {
        return agentKezhuCreditBefore;
    }

    public void setAgentKezhuCreditBefore(Double agentKezhuCreditBefore) {
        this.agentKezhuCreditBefore = agentKezhuCreditBefore;
    }

    public Double getAgentKezhuCreditAfter() {
        return agentKezhuCreditAfter;
    }

    public void setAgentKezhuCreditAfter(Double agentKezhuCreditAfter) {
        this.agentKezhuCreditAfter = agentKezhuCreditAfter;
    }

    public Long getHomeShopId() {
        return homeShopId;
    }

    public void setHomeShopId(Long homeShopId) {
        this.homeShopId = homeShopId;
    }

    public Double getHomeShopShared() {
        return homeShopShared;
    }

    public void setHomeShopShared(Double homeShopShared) {
        this.homeShopShared = homeShopShared;
    }

    public Double getHomeShopKezhuCreditBefore() {
        return homeShopKezhuCreditBefore;
    }

    public void setHomeShopKezhuCreditBefore(Double homeShopKezhuCreditBefore) {
        this.homeShopKezhuCreditBefore = homeShopKezhuCreditBefore;
    }

    public Double getHomeShopKezhuCreditAfter() {
        return homeShopKezhuCreditAfter;
    }

    public void setHomeShopKezhuCreditAfter(Double homeShopKezhuCreditAfter) {
        this.homeShopKezhuCreditAfter = homeShopKezhuCreditAfter;
    }

    public Double getHomeShopGroupCreditBefore() {
        return homeShopGroupCreditBefore;
    }

    public void setHomeShopGroupCreditBefore(Double homeShopGroupCreditBefore) {
        this.homeShopGroupCreditBefore = homeShopGroupCreditBefore;
    }

    public Double getHomeShopGroupCreditAfter() {
        return homeShopGroupCreditAfter;
    }

    public void setHomeShopGroupCreditAfter(Double homeShopGroupCreditAfter) {
        this.homeShopGroupCreditAfter = homeShopGroupCreditAfter;
    }

    public Double getGroupShared() {
        return groupShared;
    }

    public void setGroupShared(Double groupShared) {
        this.groupShared = groupShared;
    }

    public Long getInviterId() {
        return inviterId;
    }

    public void setInviterId(Long inviterId) {
        this.inviterId = inviterId;
    }

    public Double getInviterShared() {
        return inviterShared;
    }

    public void setInviterShared(Double inviterShared) {
        this.inviterShared = inviterShared;
    }

    public Double getInviterPointsBefore() {
        return inviterPointsBefore;
    }

    public void setInviterPointsBefore(Double inviterPointsBefore) {
        this.inviterPointsBefore = inviterPointsBefore;
    }

    public Double getInviterPointsAfter() {
        return inviterPointsAfter;
    }

    public void setInviterPointsAfter(Double inviterPointsAfter) {
        this.inviterPointsAfter = inviterPointsAfter;
    }

    public Long getKezhuPointCardId() {
        return kezhuPointCardId;
    }

    public void setKezhuPointCardId(Long kezhuPointCardId) {
        this.kezhuPointCardId = kezhuPointCardId;
    }

    public Double getKezhuDutyPointsBefore() {
        return kezhuDutyPointsBefore;
    }

    public void setKezhuDutyPointsBefore(Double kezhuDutyPointsBefore) {
        this.kezhuDutyPointsBefore = kezhuDutyPointsBefore;
    }

    public Double getKezhuDutyPointsAfter() {
        return kezhuDutyPointsAfter;
    }

    public void setKezhuDutyPointsAfter(Double kezhuDutyPointsAfter) {
        this.kezhuDutyPointsAfter = kezhuDutyPointsAfter;
    }

    public Long getKezhuId() {
        return kezhuId;
    }

    public void setKezhuId(Long kezhuId) {
        this.kezhuId = kezhuId;
    }

    public Double getKezhuShared() {
        return kezhuShared;
    }

    public void setKezhuShared(Double kezhuShared) {
        this.kezhuShared = kezhuShared;
    }

    public Double getKezhuCreditBefore() {
        return kezhuCreditBefore;
    }

    public void setKezhuCreditBefore(Double kezhuCreditBefore) {
        this.kezhuCreditBefore = kezhuCreditBefore;
    }

    public Double getKezhuCreditAfter() {
        return kezhuCreditAfter;
    }

    public void setKezhuCreditAfter(Double kezhuCreditAfter) {
        this.kezhuCreditAfter = kezhuCreditAfter;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    /**
     * Returns the stored Date itself, so changing it in place changes this payment's rankTime.
     */
    public Date getRankTime() {
        return rankTime;
    }

    public void setRankTime(Date rankTime) {
        this.rankTime = rankTime;
    }

    /**
     * Returns the boxed value unchanged, so a test such as getCancelled() == 1 throws
     * NullPointerException when the field was never set.
     */
    public Integer getCancelled() {
        return cancelled;
    }

    public void setCancelled(Integer cancelled) {
        this.cancelled = cancelled;
    }

    public Long getCancelId() {
        return cancelId;
    }

    public void setCancelId(Long cancelId) {
        this.cancelId = cancelId;
    }

    public Integer getFrozened() {
        return frozened;
    }

    public void setFrozened(Integer frozened) {
        this.frozened = frozened;
    }

    public Long getFrozenId() {
        return frozenId;
    }

    public void setFrozenId(Long frozenId) {
        this.frozenId = frozenId;
    }

    public String getComment() {
        return comment;
    }

    /**
     * trim() also strips newlines at the ends, so a comment ending in a line break is stored
     * without it.
     */
    public void setComment(String comment) {
        this.comment = comment == null ? null : comment.trim();
    }

    /**
     * Returns the stored Date itself rather than a copy.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone == null ? null : phone.trim();
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? null : nickname.trim();
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName == null ? null : shopName.trim();
    }

    public String getOperaterName() {
        return operaterName;
    }

    public void setOperaterName(String operaterName) {
        this.operaterName = operaterName == null ? null : operaterName.trim();
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId == null ? null : eventId.trim();
    }
}
