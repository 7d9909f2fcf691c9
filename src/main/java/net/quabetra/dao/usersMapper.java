/*
 * Declares the MyBatis operations on users. These cover CRUD by id or usersExample, lookups by
 * phone, openid, unionid or username, phone verification and match-code checks, and vipcard
 * binding. They also cover paged point, store and FAQ listings, invite and member reports, and
 * maxId-paged member lists with MaxId companions. Writes that return int give the affected row
 * count, and single-object lookups yield null when nothing matches. The phone verification calls
 * all key on phone, while the expiry cleanup takes no arguments.
 */
package net.quabetra.dao;

import java.time.LocalDate;
import java.util.List;

import net.quabetra.model.City;
import net.quabetra.model.Faq;
import net.quabetra.model.MemberDetail;
import net.quabetra.model.MemberInviteDailyReport;
import net.quabetra.model.Memberinvitereport;
import net.quabetra.model.PhoneVerification;
import net.quabetra.model.PointsPaid;
import net.quabetra.model.PointsReturned;
import net.quabetra.model.Province;
import net.quabetra.model.ShopUser;
import net.quabetra.model.UserRFM;
import net.quabetra.model.UserStore;
import net.quabetra.model.UserStoreDetail;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.UserLock;
import net.quabetra.pojo.users;
import net.quabetra.pojo.usersExample;

import org.apache.ibatis.annotations.Param;

public interface usersMapper {
    /**
     * Uses the same example-criteria shape as the payments and shops mappers, with usersExample
     * deciding which rows each call touches.
     */
    long countByExample(usersExample example);

    int deleteByExample(usersExample example);

    int deleteByPrimaryKey(Long id);

    int insert(users record);

    int insertSelective(users record);

    List<users> selectByExample(usersExample example);

    /**
     * MyBatis returns null when no user has this id and throws TooManyResultsException if several
     * rows match.
     */
    users selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") users record, @Param("example") usersExample example);

    int updateByExample(@Param("record") users record, @Param("example") usersExample example);

    int updateByPrimaryKeySelective(users record);

    int updateByPrimaryKey(users record);

    /**
     * Matches on phone and password together. The result is null when no row matches, so callers
     * must check for null before use.
     */
    users memberLogin(@Param("phone") String phone, @Param("password") String password);

    users getUserByPhone(@Param("phone") String phone);

    //事务锁住获取Phone
    users lockUserByPhone(@Param("phone") String phone);

    users selectByOpenid(String openid);
    users selectByUnionid(String unionid);
    int updateOpenId(@Param("stropenid") String stropenid, @Param("userId") Long userId);
    int updateUnionId(@Param("strunionid") String strunionid,@Param("userId") Long userId);

    /**
     * Each Count method takes the same filter as the list after it, without offset and limit. This
     * holds for points returned, points paid, unevaluated consumption, user stores, store details
     * and FAQs.
     */
    Integer getPointsReturnedCount(@Param("userId") Integer userId);
    List<PointsReturned> listPointsReturned(@Param("userId") Integer userId,@Param("offset") Integer offset, @Param("limit") Integer limit);

    Integer getPointsPaidCount(@Param("userId") Integer userId);
    List<PointsPaid> listPointsPaid(@Param("userId") Integer userId,@Param("offset") Integer offset, @Param("limit") Integer limit);

    Integer getNoneEstimateCount(@Param("userId") Integer userId);
    List<PointsReturned> listNoneEstimatePage(@Param("userId") Integer userId,@Param("offset") Integer offset, @Param("limit") Integer limit);
    /**
     * Writes rank against a paymentId and returns the affected row count, so 0 means no row was
     * changed.
     */
    int estimateConsume(@Param("paymentId") Integer paymentId,@Param("rank") Integer rank);

    Integer getUserStoreCount(@Param("userId") Integer userId);
    List<UserStore> listUserStorePage(@Param("userId") Integer userId,@Param("offset") Integer offset, @Param("limit") Integer limit);
    Integer getUserStoreDetailCount(@Param("storeId") Integer storeId);
    List<UserStoreDetail> listUserStoreDetailPage(@Param("storeId") Integer storeId,@Param("offset") Integer offset, @Param("limit") Integer limit);

    Integer getFaqCount();
    List<Faq> listFaqPage(@Param("offset") Integer offset, @Param("limit") Integer limit);

    int updateMatchCode(@Param("phone") String phone,@Param("matchCode") String matchCode);

    /*3. 系统类 */
    List<Province> listProvincePage();
    List<City> listCityPage(@Param("provinceId") String provinceId);
    /**
     * The Java argument is cityId, but it is bound as provinceId, so the statement sees it under
     * that name, the same one listCityPage uses.
     */
    List<City> listDistrictPage(@Param("provinceId")String cityId);

    /*自动过期处理*/
    int removeExpiredPhoneVerification();

    /*处理验证码*/
    PhoneVerification findPhoneVerification(@Param("phone") String phone);
    int removePhoneVerification(@Param("phone") String phone);
    int insertPhoneVerification(@Param("phone") String phone,@Param("code") String code);
    /**
     * Returns an int rather than a boolean, as checkUserMatchCode does, so the caller decides
     * which number counts as a match.
     */
    int checkPhoneVerification(@Param("phone") String phone,@Param("code") String code);

    /**
     * newMatchCode and life are primitive ints here, while updateMatchCode and checkUserMatchCode
     * pass the code as a String.
     */
    int modifyUserMatchCode_xxx(@Param("phone") String phone,@Param("newMatchCode") int newMatchCode,@Param("life") int life);

    int checkUserMatchCode(@Param("phone") String phone,@Param("matchCode") String matchCode);

    int clearMatchCode(@Param("phone") String phone);

    /**
     * Returns null when no user holds the given vipcard.
     */
    String getUserPhoneByVipcard(@Param("vipcard") String vipcard);

    /**
     * bindVipcard writes both the card number and the card face for one user, while unbindVipcard
     * takes only the userId.
     */
    int bindVipcard(@Param("userId")Long userId,@Param("vipcard") String vipcard,@Param("vipcardface") String vipcardface);
    int unbindVipcard(@Param("userId")Long userId);

    int updateShopWechatId(@Param("shopWechatId") Integer shopWechatId, @Param("userId") Long userId);

    /*成员管理获得列表*/
    int getMemberCount(@Param("kezhuShopId") Long kezhuShopId,@Param("nickname") String nickname, @Param("phone")String phone);
    /**
     * Uses the same kezhuShopId, nickname and phone filters as getMemberCount, with primitive int
     * paging that cannot be null. listMember below has an identical signature.
     */
    List<MemberDetail> listMemberPage(@Param("kezhuShopId") Long kezhuShopId,@Param("nickname") String nickname, @Param("phone") String phone, @Param("offset") int offset, @Param("limit") int limit);

    List<ShopUser> getShopUserList(@Param("shopId") Long shopId);

    /**
     * The date span uses LocalDate. getMemberinvitesummary takes the same shop and span without
     * the phone filter.
     */
    List<Memberinvitereport> getMemberinvitereport(@Param("shopId") Long shopId,@Param("phone") String phone,
                                                   @Param("startDate") LocalDate startDate,@Param("stopDate") LocalDate stopDate);

    List<MemberInviteDailyReport> getMemberInviteDailyReport(@Param("shopId") Long shopId,@Param("date") LocalDate date);

    List<Memberinvitereport> getMemberinvitesummary(@Param("shopId") Long shopId,
                                                    @Param("startDate") LocalDate startDate,@Param("stopDate") LocalDate stopDate);

    /**
     * userId is a primitive long, so passing a null Long throws NullPointerException at the call
     * site before the statement runs.
     */
    int resetPassword(@Param("userId") long userId, @Param("replacePassword") String replacePassword);

    /**
     * Returns a boxed Integer, which is null when no row has that phone.
     */
    Integer getUserIdByPhone(@Param("phone") String phone);

    users findByUsername(@Param("username") String username);

    /**
     * Both ids are primitive long, so unboxing a null Long at the call site throws before the
     * statement runs.
     */
    int modifyManager(@Param("userId") long userId, @Param("clientmanagerId") long clientmanagerId, @Param("clientmanagerName") String clientmanagerName) ;

    List<MemberDetail> listMember(@Param("kezhuShopId") Long kezhuShopId,@Param("nickname") String nickname, @Param("phone") String phone, @Param("offset") int offset, @Param("limit") int limit);

    List<users> getAllOperateMembers(@Param("shopId") Long shopId);

    List<users> getStoreUsers(Long id);

    List<users> getHomeUsers(Long id);

    List<users> getHomeStoreUsers(Long id);

    Integer getInviterNum(Long id);

    int setVersion(String phone);

    /**
     * Returns void, so anything the statement produces reaches the caller only through the
     * UserLock passed in.
     */
    void getUserLock(UserLock userLock);

    /**
     * isGroup is a primitive int and must always be supplied. The MaxId companion below takes the
     * same shopId, nickname, phone and isGroup.
     */
    List<users> getHomeGroupStoreUsers(@Param("shopId") Long shopId, @Param("offset") Integer offset, @Param("limit") Integer limit,
                                       @Param("nickname") String nickname, @Param("phone") String phone, @Param("maxId") Long maxId, @Param("isGroup") int isGroup);

    ServiceResultModel<users> getHomeGroupStoreUsersMaxId(@Param("shopId") Long shopId, @Param("nickname") String nickname,
                                                          @Param("phone") String phone, @Param("isGroup") int isGroup);

    /**
     * getUserRFM returns one object and getTwoYearConsumptionGuestValue returns a list, both keyed
     * by a single Long.
     */
    UserRFM getUserRFM(Long id);
    List<UserRFM> getTwoYearConsumptionGuestValue(Long id);

    /**
     * Pairs with getHomeManageUsersMaxId, which drops offset, limit and maxId from this signature.
     */
    List<users> getHomeManageUsers(@Param("shopId") Long shopId, @Param("userType") Integer userType, @Param("name") String name, @Param("offset") Integer offset, @Param("limit") Integer limit,
                                   @Param("maxId") Long maxId);

    ServiceResultModel<users> getHomeManageUsersMaxId(@Param("shopId") Long shopId, @Param("userType") Integer userType, @Param("name") String name);

    /**
     * offset and limit are primitive int while maxId is boxed. getHomeUsersByPageMaxId shares the
     * managerName, name and phone filters.
     */
    List<users> getHomeUsersByPage(@Param("shopId") Long shopId, @Param("offset") int offset, @Param("limit") int limit, @Param("managerName")String managerName,
                                   @Param("name") String name, @Param("phone") String phone, @Param("maxId") Long maxId);

    ServiceResultModel<users> getHomeUsersByPageMaxId(@Param("shopId") Long shopId, @Param("managerName")String managerName,
                                                      @Param("name") String name, @Param("phone") String phone);

    List<String> getAllManager(Long id);

    /**
     * This is the MaxId companion of getHomeStoreUsersList, and it returns a MemberDetail-based
     * result rather than users.
     */
    ServiceResultModel<MemberDetail> getHomeStoreUsersMaxId(@Param("shopId") Long shopId, @Param("memberName") String memberName,
                                                            @Param("phone") String phone);

    List<MemberDetail> getHomeStoreUsersList(@Param("shopId") Long shopId, @Param("memberName") String memberName,
                                             @Param("phone") String phone, @Param("offset") Integer offset, @Param("limit") Integer limit, @Param("maxId") Long maxId);

    ServiceResultModel<users> getAllUsersMaxId(@Param("name") String name, @Param("phone") String phone);

    /**
     * The argument order puts paging first and the filters last, unlike the other maxId lists
     * here. getAllUsersMaxId takes only name and phone.
     */
    List<users> getAllUsers(@Param("offset") Integer offset, @Param("limit") Integer limit, @Param("maxId") Long maxId,@Param("name") String name, @Param("phone") String phone);
}
