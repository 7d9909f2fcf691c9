/*
 * Declares shop operations: CRUD over shops, shop and product lookups, logins, consumption and
 * recharge by member phone, WeChat binding, and operating reports. Shop ids are Long in some
 * signatures and Integer in others, so callers must convert to match each one. Reports take a
 * single Date or LocalDate day, or a LocalDate start and stop pair. Paged lists return a
 * ServiceResultModel when they also take maxId, and a plain List when they take only offset and
 * limit.
 */
package net.quabetra.service;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.quabetra.model.MemberInviteDailyReport;
import net.quabetra.model.Memberinvitereport;
import net.quabetra.model.Memberstoredailyreport;
import net.quabetra.model.Memberstoresummaryreport;
import net.quabetra.model.Product;
import net.quabetra.model.ShopDetail;
import net.quabetra.model.ShopUser;
import net.quabetra.pojo.Operates;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.cards;
import net.quabetra.pojo.shops;
import net.quabetra.pojo.shopsExample;

import org.apache.ibatis.annotations.Param;

public interface IShopsService {
    long countByExample(shopsExample example);

    int deleteByExample(shopsExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(shops record);

    List<shops> selectByExample(shopsExample example);

    shops selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") shops record, @Param("example") shopsExample example);

    int updateByPrimaryKeySelective(shops record);

    //自定义方法

    Integer getShopCount(String subtype, String name, String province, String city);

    /**
     * This is a Long-keyed lookup alongside the generated selectByPrimaryKey; both return shops.
     */
    shops getShopById(Long id);

    /**
     * getProductCount, listProductPage and getShopDetail take an Integer shop id, while
     * getShopById takes a Long.
     */
    Integer getProductCount(Integer shopId);

    List<Product> listProductPage(Integer shopId, Integer offset, Integer limit);

    /**
     * Returns the model ShopDetail, not the pojo type served by IShopDetailService.
     */
    ShopDetail getShopDetail(Integer shopId);

    /**
     * Returns a primitive int, where getShopCount returns an Integer; listKezhuShopPage pages with
     * the same name filter.
     */
    int getKezhuShopCount(String name);

    List<shops> listKezhuShopPage(String name, Integer offset, Integer limit);

    //username 用户手机号
    //password 登录密码
    //成功返回商铺Id
    Integer shopUserLogin(String username, String password);

    /**
     * Returns a ShopUser, the type that storeConsume, cashConsume and pointConsume take as their
     * first argument.
     */
    ShopUser getUserById(Long userId);

    //店内消费
    //根据会员手机号进行相应的储值消费操作
    int storeConsume(ShopUser shopUser, String phone, double price, String comment);

    //根据会员手机号进行相应的储值消费操作
    Map<String, Double> cashConsume(ShopUser shopUser, String phone, double price, String comment);
    //根据会员手机号进行相应的积分消费操作
    Map<String, Double> pointConsume(ShopUser shopUser, String phone, double price, String comment);

    //根据会员手机号给会员充值（仅限储值）
    int cardStore(Long operateId, String phone, double access, double recharge, String comment);

    /**
     * Has the same signature as IUsersService.getMatchCode: a phone in, a String out.
     */
    String getMatchCode_xxx(String phone);

    //修改商铺经纬度
    //参数id 商铺id
    //参数lat 纬度
    //参数lng 经度
    //返回受影响的行数
    int modifyTencentCoordinate(Long id, double lat, double lng);

    /**
     * Looks up by an Integer shopWechatId. updateShopWechat sets that same kind of id, together
     * with a QR URL, on a Long shop id.
     */
    shops getShopByWechatId(Integer shopWechatId);

    int updateShopWechat(Long shopId, Integer shopWechatId, String shopWechatQrUrl);
    //---------------------------------------------------运营报表---------------------------------------

    List<Memberstoredailyreport> getMemberstoredailyreport(Long shopid, Date date);

    /**
     * Adds a phone filter to the shop and LocalDate range that getMemberInvitesummary takes.
     */
    List<Memberinvitereport> getMemberInvitereport(Long shopId, String phone, LocalDate startDate, LocalDate stopDate);

    List<Memberinvitereport> getMemberInvitesummary(Long shopId, LocalDate startDate, LocalDate stopDate);

    /**
     * Adds a managerId filter to a shop and LocalDate range. The daily getMemberstoredailyreport
     * takes one java.util.Date instead.
     */
    List<Memberstoresummaryreport> getMemberstoresummaryreport(Long shopId, Long managerId, LocalDate startDate, LocalDate stopDate);

    //获取会员卡
    cards getUserCard(Long shopId, Long userId);

    //获取会员拉新日级报表
    List<MemberInviteDailyReport> getMemberInviteDailyReport(Long shopId, LocalDate date);

    //获取商家店员
    List<ShopUser> getShopUserList(Long shopid);

    //shop host modifies the detail info of the store
    int editShop(shops shop);

    //根据subtype name province city 返回店铺信息
    List<shops> listShopPage(Integer subtype, String name, String province, String city, Integer offset, Integer limit);

    /**
     * Returns a List of Integer for one inviter code, while getShopIdByInviterCode returns a
     * single Long for the same kind of input.
     */
    List<Integer> getInviterCode(String inviterCode);

    ShopUser getUserByUserName(String userName);

    /**
     * Returns shops for a Long id, the same shape as selectByPrimaryKey and getShopById.
     */
    shops getShopTable(Long shopId);

    //根据shopId查询其邀请的店铺   此方法为手机app用
    ServiceResultModel<shops> getInviteShops(Long shopId, String name, int offset, int limit, Long maxId);

    //获取商家结账策略
    List<Operates> getShopCheckOut();

    Long getShopIdByInviterCode(String inviterCode);

    /**
     * Takes the same username and password arguments and returns the same Integer result type as
     * shopUserLogin.
     */
    Integer kezhuUserLogin(String username, String password);

    //查询待审核商家的队列，keyword模糊查询商家名称
    ServiceResultModel<shops> getUnExaminedShops(String keyword, Integer offset, Integer limit, Long maxId);

    //pc管理员查询所有商家信息 分页 或者按条件搜索店铺
    ServiceResultModel<shops> getAllShops(Integer classfiy, Integer type, Integer status, Integer frozened, Integer offset, Integer limit, Long maxId, String keyword, Integer sort);


    //查询连锁店下的店铺信息，分页
    ServiceResultModel<shops> getShopsByGroup(Long groupId, String name, Integer offset, Integer limit, Long maxId);

}
