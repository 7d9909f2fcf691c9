/*
 * Holds one user row as a plain data bean with no behavior beyond getters and setters. It stores
 * login and contact details, several points balances, a match code with time and life, and freeze
 * state. It also stores push and platform settings, WeChat identifiers, links to a shop, an
 * inviter and a client manager, a version number and the RFM fields. String setters trim and keep
 * null; everything else is stored as given. Balances such as points, pointsFrozened and
 * pointsConsumed are independent fields, so nothing here keeps them in step.
 */
package net.quabetra.pojo;

import java.util.Date;

public class users {
    private Long id;

    private String username;

    private String password;

    private String phone;

    private String nickname;

    private String userNo;

    private String userType;

    private String sex;

    private String email;

    private String address;

    private String idCard;

    /**
     * points, pointsFrozened, pointsReturned, pointsConsumed and pointsInvite are separate
     * nullable Doubles; none is derived from another in this class.
     */
    private Double points;

    private Double pointsFrozened;

    private Double pointsReturned;

    private Double pointsConsumed;

    private Double pointsInvite;

    /**
     * matchCode, matchTime and matchLife are stored independently; no expiry is computed here from
     * matchTime and matchLife.
     */
    private String matchCode;

    private Date matchTime;

    private Integer matchLife;

    /**
     * Integer flag beside frozenId; nothing here requires frozenId to be set when frozened is, or
     * cleared when it is not.
     */
    private Integer frozened;

    private Long frozenId;

    private Date lastVisit;

    private String platform;

    private String pushId;

    private Integer pushRule;

    private String wechatOpenid;

    private String ebWechatOpenid;

    private String wechatUnionid;

    private Long shopId;

    private Long inviterId;

    /**
     * Counter held as a nullable Integer; an expression such as failNum + 1 unboxes it and throws
     * NullPointerException while it is still null.
     */
    private Integer failNum;

    private String vipcard;

    private String vipcardface;

    private Integer shopWechatId;

    private Long clientmanagerId;

    private String clientmanagerName;

    /**
     * Plain Integer with no increment logic here; whatever relies on it as a version must set it
     * explicitly.
     */
    private Integer version;

    private Date createTime;

    private String comment;

    /**
     * Kept as trimmed text, separate from rIndex, fIndex, mIndex and R, F, M; no code here builds
     * it from those fields.
     */
    private String RFM;

    /**
     * Index values are stored as given, with no range check and null allowed.
     */
    private Integer rIndex;

    private Integer fIndex;

    private Integer mIndex;

    private Date R;

    private Integer F;

    private Double M;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Trimmed on input, so " abc " is stored as "abc"; whitespace-only input becomes "" and null
     * stays null.
     */
    public void setUsername(String username) {
        this.username = username == null ? null : username.trim();
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password == null ? null : password.trim();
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

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo == null ? null : userNo.trim();
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType == null ? null : userType.trim();
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex == null ? null : sex.trim();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email == null ? null : email.trim();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address == null ? null : address.trim();
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard == null ? null : idCard.trim();
    }

    public Double getPoints() {
        return points;
    }

    public void setPoints(Double points) {
        this.points = points;
    }

    public Double getPointsFrozened() {
        return pointsFrozened;
    }

    public void setPointsFrozened(Double pointsFrozened) {
        this.pointsFrozened = pointsFrozened;
    }

    public Double getPointsReturned() {
        return pointsReturned;
    }

    public void setPointsReturned(Double pointsReturned) {
        this.pointsReturned = pointsReturned;
    }

    public Double getPointsConsumed() {
        return pointsConsumed;
    }

    public void setPointsConsumed(Double pointsConsumed) {
        this.pointsConsumed = pointsConsumed;
    }

    public Double getPointsInvite() {
        return pointsInvite;
    }

    public void setPointsInvite(Double pointsInvite) {
        this.pointsInvite = pointsInvite;
    }

    public String getMatchCode() {
        return matchCode;
    }

    public void setMatchCode(String matchCode) {
        this.matchCode = matchCode == null ? null : matchCode.trim();
    }

    public Date getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(Date matchTime) {
        this.matchTime = matchTime;
    }

    public Integer getMatchLife() {
        return matchLife;
    }

    public void setMatchLife(Integer matchLife) {
        this.matchLife = matchLife;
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

    public Date getLastVisit() {
        return lastVisit;
    }

    /**
     * Like matchTime, R and createTime, the Date passed in is stored by reference and returned as
     * the same object.
     */
    public void setLastVisit(Date lastVisit) {
        this.lastVisit = lastVisit;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform == null ? null : platform.trim();
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId == null ? null : pushId.trim();
    }

    public Integer getPushRule() {
        return pushRule;
    }

    public void setPushRule(Integer pushRule) {
        this.pushRule = pushRule;
    }

    public String getWechatOpenid() {
        return wechatOpenid;
    }

    /**
     * WeChat identifiers are trimmed like other strings; wechatOpenid, ebWechatOpenid and
     * wechatUnionid are independent and none is required.
     */
    public void setWechatOpenid(String wechatOpenid) {
        this.wechatOpenid = wechatOpenid == null ? null : wechatOpenid.trim();
    }

    public String getEbWechatOpenid() {
        return ebWechatOpenid;
    }

    public void setEbWechatOpenid(String ebWechatOpenid) {
        this.ebWechatOpenid = ebWechatOpenid == null ? null : ebWechatOpenid.trim();
    }

    public String getWechatUnionid() {
        return wechatUnionid;
    }

    public void setWechatUnionid(String wechatUnionid) {
        this.wechatUnionid = wechatUnionid == null ? null : wechatUnionid.trim();
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getInviterId() {
        return inviterId;
    }

    public void setInviterId(Long inviterId) {
        this.inviterId = inviterId;
    }

    public Integer getFailNum() {
        return failNum;
    }

    public void setFailNum(Integer failNum) {
        this.failNum = failNum;
    }

    public String getVipcard() {
        return vipcard;
    }

    public void setVipcard(String vipcard) {
        this.vipcard = vipcard == null ? null : vipcard.trim();
    }

    public String getVipcardface() {
        return vipcardface;
    }

    public void setVipcardface(String vipcardface) {
        this.vipcardface = vipcardface == null ? null : vipcardface.trim();
    }

    public Integer getShopWechatId() {
        return shopWechatId;
    }

    /**
     * Integer, matching shops.shopWechatId, while shopId beside it is a Long.
     */
    public void setShopWechatId(Integer shopWechatId) {
        this.shopWechatId = shopWechatId;
    }

    public Long getClientmanagerId() {
        return clientmanagerId;
    }

    public void setClientmanagerId(Long clientmanagerId) {
        this.clientmanagerId = clientmanagerId;
    }

    public String getClientmanagerName() {
        return clientmanagerName;
    }

    public void setClientmanagerName(String clientmanagerName) {
        this.clientmanagerName = clientmanagerName == null ? null : clientmanagerName.trim();
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Keeps the caller's Date object rather than a copy, so changing that object later also
     * changes this record.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment == null ? null : comment.trim();
    }

    public String getRFM() {
        return RFM;
    }

    public void setRFM(String RFM) {
        this.RFM = RFM == null ? null : RFM.trim();
    }

    /**
     * Named getrIndex, not getRIndex. Under JavaBeans naming, getrIndex maps to the property
     * rIndex, while getRIndex would map to RIndex because its first two letters are upper case.
     */
    public Integer getrIndex() {
        return rIndex;
    }

    public void setrIndex(Integer rIndex) {
        this.rIndex = rIndex;
    }

    public Integer getfIndex() {
        return fIndex;
    }

    public void setfIndex(Integer fIndex) {
        this.fIndex = fIndex;
    }

    public Integer getmIndex() {
        return mIndex;
    }

    public void setmIndex(Integer mIndex) {
        this.mIndex = mIndex;
    }

    /**
     * JavaBeans decapitalization maps getR to the property r. getRFM stays RFM because its first
     * two letters are upper case.
     */
    public Date getR() {
        return R;
    }

    public void setR(Date R) {
        this.R = R;
    }

    public Integer getF() {
        return F;
    }

    public void setF(Integer F) {
        this.F = F;
    }

    public Double getM() {
        return M;
    }

    public void setM(Double M) {
        this.M = M;
    }
}
