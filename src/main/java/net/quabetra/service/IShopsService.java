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

/**
 * Shop service. Paging differs per method: listKezhuShopPage takes page then rows, listShopPage
 * takes offset then limit, and getAllShops takes pageNum then pageSize.
 */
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

    Integer getShopCount(String province, String city, String area, String name);

    shops getShopById(Long id);

    /**
     * shopId is an Integer here and in listProductPage and getShopDetail, while getShopById takes
     * a Long id.
     */
    Integer getProductCount(Integer shopId);

    /**
     * Pages by page and rows, not by offset and limit as in listShopPage.
     */
    List<Product> listProductPage(Integer shopId, Integer page, Integer rows);

    ShopDetail getShopDetail(Integer shopId);

    /**
     * Returns primitive int, while getShopCount returns Integer.
     */
    int getKezhuShopCount(String name);

    List<shops> listKezhuShopPage(String name, Integer page, Integer rows);

    //username 用户手机号
    //password 登录密码
    //成功返回商铺Id
    Integer shopUserLogin(String username, String password);

    /**
     * userId is a Long here, while the consume methods below take the whole ShopUser. Their
     * amounts are primitive double, so a null Double throws on unboxing.
     */
    ShopUser getUserById(Long userId);

    //店内消费
    //根据会员卡号进行相应的储值消费操作
    int storeConsume(ShopUser user, String cardNo, double consumeValue, String type);

    //根据会员卡号进行相应的储值消费操作
    Map<String, Double> cashConsume(ShopUser user, String cardNo, double consumeValue, String type);
    //根据会员卡号进行相应的积分消费操作
    Map<String, Double> pointConsume(ShopUser user, String cardnum, double consumeValue, String type);

    //根据会员卡号给会员充值（仅限储值）
    int cardStore(Long userId, String phone, double chongbi, double money, String type);

    String getMatchCode_xxx(String phone);

    //修改商铺经纬度
    //参数id 商铺id
    //参数lat 纬度
    //参数lng 经度
    //返回受影响的行数
    int modifyTencentCoordinate(Long id, double lat, double lng);

    /**
     * gh_shopid is an Integer here and in updateShopWechat, while app_wechat is a Long.
     */
    shops getShopByWechatId(Integer gh_shopid);

    int updateShopWechat(Long app_wechat, Integer gh_shopid, String root_shopid);
    //---------------------------------------------------运营报表---------------------------------------

    List<Memberstoredailyreport> getMemberstoredailyreport(Long shopid, Date date);

    /**
     * The report ranges use LocalDate, while getMemberstoredailyreport takes a java.util.Date.
     */
    List<Memberinvitereport> getMemberInvitereport(Long vipcardnum, String inviterCode, LocalDate from_date, LocalDate to_date);

    List<Memberinvitereport> getMemberInvitesummary(Long vipcardnum, LocalDate from_date, LocalDate to_date);

    List<Memberstoresummaryreport> getMemberstoresummaryreport(Long vipcardnum, Long shopId, LocalDate from_date, LocalDate to_date);

    //获取会员卡
    cards getUserCard(Long phone, Long user_id);

    //获取会员拉新日级报表
    List<MemberInviteDailyReport> getMemberInviteDailyReport(Long vipcardnum, LocalDate date);

    //获取商家店员
    List<ShopUser> getShopUserList(Long shopid);

    //shop host modifies the detail info of the store
    int editShop(shops shop);

    //根据shoptype province city district 返回店铺信息
    List<shops> listShopPage(Integer shoptype, String province, String city, String district, Integer offset, Integer limit);

    List<Integer> getInviterCode(String inviterCode);

    ShopUser getUserByUserName(String userName);

    shops getShopTable(Long guest_id);

    //根据operate_id查询地址信息   此方法为手机app用
    ServiceResultModel<shops> getInviteShops(Long userId,String operatename,int pageNum,int pageSize,Long shopId);

    //获取商家结账策略
    List<Operates> getShopCheckOut();

    Long getShopIdByInviterCode(String inviterCode);

    /**
     * Returns Integer like shopUserLogin; unboxing a null result to int throws.
     */
    Integer kezhuUserLogin(String username, String password);

    //查询待审核商家的队列，name模糊查询商家名称
    ServiceResultModel<shops> getUnExaminedShops(String name, Integer pageNum, Integer pageSize,Long user_id);

    //pc管理员查询所有商家信息 分页 或者按条件搜索店铺
    ServiceResultModel<shops> getAllShops(Integer shopType, Integer province, Integer city, Integer district, Integer pageNum, Integer pageSize, Long user_id, String name, Integer status);


    //查询连锁店下的店铺信息，分页
    ServiceResultModel<shops> getShopsByGroup(Long user_id, String keyword, Integer pageNum, Integer pageSize, Long shopId);

}
