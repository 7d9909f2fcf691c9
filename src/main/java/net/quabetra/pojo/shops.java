/*
 * Holds one shop row as a plain data bean. It covers identity and classification (type, subtype,
 * status, frozened), links to a group and an agent, contact and location text, and running totals
 * for credits, points and ratings. There is no logic beyond storing values: every String setter
 * trims its input and passes null through, while numeric and Date setters store exactly what they
 * get. Aggregates such as goodRating or satisfaction are not derived here from goodSum, badSum,
 * rankNum or rankSum, so code that updates one must update the related fields itself.
 */
package net.quabetra.pojo;

import java.util.Date;

public class shops {
    private Long id;

    private String name;

    /**
     * subtype and type are separate Integers with no validation; any value, including null, is
     * accepted.
     */
    private Integer subtype;

    private Integer type;

    private String status;

    /**
     * Integer flag rather than Boolean; this class gives no meaning to its values and leaves it
     * null until set.
     */
    private Integer frozened;

    private Long groupId;

    private Long agentId;

    private String inviteCode;

    private String province;

    private String city;

    private String district;

    private String address;

    private String phone;

    /**
     * Float, while the credit and points totals are Double, so values moved between them change
     * precision. For example, 0.1 stored here reads back as 0.1f, which widens to
     * 0.10000000149011612 as a double.
     */
    private Float returnPercent;

    private Double kezhuCredit;

    private Double groupCredit;

    private Double pointsReturned;

    private Double pointsConsumedHome;

    private Double pointsConsumedGroup;

    private Double pointsConsumedCross;

    /**
     * Counts are Long while goodRating beside them is a Double; no code here computes the rating
     * from goodSum and badSum.
     */
    private Long goodSum;

    private Long badSum;

    private Double goodRating;

    /**
     * rankNum and rankSum sit next to satisfaction, but nothing in this class relates the three.
     */
    private Long rankNum;

    private Double rankSum;

    private Double satisfaction;

    /**
     * Latitude and longitude are separate nullable Doubles; nothing checks their ranges or that
     * both are set together.
     */
    private Double tencentLatitude;

    private Double tencentLongitude;

    /**
     * Integer here even though the shop's own id is a Long; users holds a field of the same name
     * and type.
     */
    private Integer shopWechatId;

    private String shopWechatQrUrl;

    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * Trimmed on the way in: "  Main  " becomes "Main", whitespace-only input becomes "", and null
     * stays null.
     */
    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public Integer getSubtype() {
        return subtype;
    }

    public void setSubtype(Integer subtype) {
        this.subtype = subtype;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status == null ? null : status.trim();
    }

    public Integer getFrozened() {
        return frozened;
    }

    public void setFrozened(Integer frozened) {
        this.frozened = frozened;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * Trimmed like the other String fields, so the value read back can differ from the one passed
     * in by its surrounding whitespace.
     */
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode == null ? null : inviteCode.trim();
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province == null ? null : province.trim();
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city == null ? null : city.trim();
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district == null ? null : district.trim();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address == null ? null : address.trim();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone == null ? null : phone.trim();
    }

    public Float getReturnPercent() {
        return returnPercent;
    }

    public void setReturnPercent(Float returnPercent) {
        this.returnPercent = returnPercent;
    }

    public Double getKezhuCredit() {
        return kezhuCredit;
    }

    public void setKezhuCredit(Double kezhuCredit) {
        this.kezhuCredit = kezhuCredit;
    }

    public Double getGroupCredit() {
        return groupCredit;
    }

    public void setGroupCredit(Double groupCredit) {
        this.groupCredit = groupCredit;
    }

    public Double getPointsReturned() {
        return pointsReturned;
    }

    public void setPointsReturned(Double pointsReturned) {
        this.pointsReturned = pointsReturned;
    }

    public Double getPointsConsumedHome() {
        return pointsConsumedHome;
    }

    public void setPointsConsumedHome(Double pointsConsumedHome) {
        this.pointsConsumedHome = pointsConsumedHome;
    }

    public Double getPointsConsumedGroup() {
        return pointsConsumedGroup;
    }

    public void setPointsConsumedGroup(Double pointsConsumedGroup) {
        this.pointsConsumedGroup = pointsConsumedGroup;
    }

    public Double getPointsConsumedCross() {
        return pointsConsumedCross;
    }

    public void setPointsConsumedCross(Double pointsConsumedCross) {
        this.pointsConsumedCross = pointsConsumedCross;
    }

    public Long getGoodSum() {
        return goodSum;
    }

    public void setGoodSum(Long goodSum) {
        this.goodSum = goodSum;
    }

    public Long getBadSum() {
        return badSum;
    }

    public void setBadSum(Long badSum) {
        this.badSum = badSum;
    }

    public Double getGoodRating() {
        return goodRating;
    }

    public void setGoodRating(Double goodRating) {
        this.goodRating = goodRating;
    }

    public Long getRankNum() {
        return rankNum;
    }

    public void setRankNum(Long rankNum) {
        this.rankNum = rankNum;
    }

    public Double getRankSum() {
        return rankSum;
    }

    public void setRankSum(Double rankSum) {
        this.rankSum = rankSum;
    }

    public Double getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(Double satisfaction) {
        this.satisfaction = satisfaction;
    }

    public Double getTencentLatitude() {
        return tencentLatitude;
    }

    public void setTencentLatitude(Double tencentLatitude) {
        this.tencentLatitude = tencentLatitude;
    }

    public Double getTencentLongitude() {
        return tencentLongitude;
    }

    public void setTencentLongitude(Double tencentLongitude) {
        this.tencentLongitude = tencentLongitude;
    }

    public Integer getShopWechatId() {
        return shopWechatId;
    }

    public void setShopWechatId(Integer shopWechatId) {
        this.shopWechatId = shopWechatId;
    }

    public String getShopWechatQrUrl() {
        return shopWechatQrUrl;
    }

    /**
     * The URL text is trimmed but its format is not checked.
     */
    public void setShopWechatQrUrl(String shopWechatQrUrl) {
        this.shopWechatQrUrl = shopWechatQrUrl == null ? null : shopWechatQrUrl.trim();
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Keeps the caller's Date object itself, so later changes to that object show through
     * getCreateTime.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
