package net.quabetra.service;

import java.util.List;

import net.quabetra.model.City;
import net.quabetra.model.Faq;
import net.quabetra.model.MemberDetail;
import net.quabetra.model.PhoneVerification;
import net.quabetra.model.PointsPaid;
import net.quabetra.model.PointsReturned;
import net.quabetra.model.Province;
import net.quabetra.model.UserRFM;
import net.quabetra.model.UserStore;
import net.quabetra.model.UserStoreDetail;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.users;
import net.quabetra.pojo.usersExample;

import org.apache.ibatis.annotations.Param;

/**
 * User service. Paging styles differ: listPointsReturned and the other page lists take offset then
 * rows, listMemberPage takes limit then offset, and getAllUsers takes pageNum then pageSize.
 * memberlogin is overloaded by arity: two arguments for phone and password, five for the wechat
 * form.
 */
public interface IUsersService {
    long countByExample(usersExample example);

    /**
     * An example with no criteria matches every row in generated example queries, so set criteria
     * before deleting.
     */
    int deleteByExample(usersExample example);

    int deleteByPrimaryKey(Long id);

    /**
     * Non-selective insert: by generator convention every column is written, so null fields are
     * stored as null.
     */
    int insert(users record);

    int insertSelective(users record);

    List<users> selectByExample(usersExample example);

    users selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") users record, @Param("example") usersExample example);

    int updateByExample(@Param("record") users record, @Param("example") usersExample example);

    int updateByPrimaryKeySelective(users record);

    /**
     * Non-selective: every column of the matched row is written, null fields included.
     * updateByPrimaryKeySelective changes only the fields that are set.
     */
    int updateByPrimaryKey(users record);

    //自定义方法.....
    int unLock(String phone);

    //获取会员列表
    ServiceResultModel<users> getAllUsers(Integer pageNum, Integer pageSize, String keyword, String status, Long user_id);

    //店员登录
    //phone 用户手机号
    //password 登录密码
    //成功，返回用户id
    Integer memberlogin(String phone, String password);

    //用户App 用户登录 账号密码 openid unionid nickname
    Integer memberlogin(String username, String password, String openid, String unionid, String wxname);

    //根据id查询用户信息
    users getUsersById(Long userId);


    //用户注册
    Integer memberRegister(String phone, String password, String openid, String unionid, String wxname, Integer userType);

    /**
     * Both the openid and unionid lookups return a single users, so each value is treated as
     * identifying at most one user.
     */
    users selectByOpenid(String openid);

    users selectByUnionid(String unionid);

    //设置openId
    int updateOpenId(String openId, Long user_id);

    //设置unionid
    int updateUnionId(String unionid, Long user_id);

    /**
     * Takes openid and unionid together with phone and nickname, unlike updateOpenId and
     * updateUnionId, which each set one value by user_id.
     */
    int bindWechatOpenid(String openid, String unionid, String phone, String nickname);

    //	修改个人资料
    // 姓名 手机号 邮箱 地址
    int memberEdit(Long user_id, String name, String phone, String email, String address);

    //修改密码
    int editPassword(Long user_id, String oldPw, String newPw);


    //充值返现记录
    //获取复合条件的用户返现记录的总数量
    Integer getPointsReturnedCount(Integer shopId);

    //充值返现记录
    //数据分页显示
    //查询复合条件的数据返回分页集合
    List<PointsReturned> listPointsReturned(Integer shopId, Integer offset, Integer rows);

    //赠送积分记录
    //查询复合条件的记录数量
    Integer getPointsPaidCount(Integer shopId);

    //查询赠送积分记录并且进行分页
    List<PointsPaid> listPointsPaid(Integer shopId, Integer offset, Integer rows);


    //待点评列表
    //return 待点评列表的个数
    Integer getNoneEstimateCount(Integer shopId);

    //待点评列表
    //分页显示
    List<PointsReturned> listNoneEstimatePage(Integer shopId, Integer offset, Integer rows);

    //消费点评
    Integer estimateConsume(Integer estimateId, Integer start);


    //查询用户储值记录
    Integer getUserStoreCount(Integer shopId);

    //查询用户储值记录
    //分页显示
    List<UserStore> listUserStorePage(Integer shopId, Integer offset, Integer rows);


    //查询用户储值详细记录
    //return 储值记录的个数
    Integer getUserStoreDetailCount(Integer shopId);

    //查询用户储值详细记录
    //分页显示
    List<UserStoreDetail> listUserStoreDetailPage(Integer shopId, Integer offset, Integer rows);


    //APP端常见问题
    //return 常见问题的个数
    Integer getFaqCount();

    //APP端常见问题
    //分页显示
    List<Faq> listFaqPage(Integer offset, Integer rows);


    //发送短信匹配码
    //参数： phone 电话号码
    //返回： String 发送的验证码
    String getMatchCode(String phone);


    //获取城市省级县级联列表：省级列表
    List<Province> listProvincePage();

    //获取城市区级县级联列表：城市列表
    //参数 provincecode 省编号
    List<City> listCityPage(String provncecode);

    //获取城市区级县级联列表：区域列表
    //参数citycode 城市编号
    List<City> listDistrictPage(String citycode);

    //创建验证码
    //写入数据库
    //params phone 用户手机号
    //params code 本次验证码
    int createPhoneVerification(String phone, String code);

    //查询手机验证信息
    //返回本手机号的验证信息
    PhoneVerification findPhoneVerification(String phone);


    //验证手机号和验证码是否匹配
    //phone 手机号
    //code 验证码
    //成功，返回true
    //失败，返回false
    Boolean checkPhoneVerification(String phone, String code);

    //检验发送的短信会员验证码
    //phone 手机号码
    //messagenum  短信验证码
    Boolean checkMatchCode(String phone, String messageNum);

    //清空本电话已检验的短信
    int clearMatchCode(String phone);


    //-------------------------------------------
    //根据会员卡号获取会员手机号
    //返回相应的会员手机号或空
    String getMemberPhoneByVipcard(String vipcard);

    //根据用户手机号和会员卡号绑定会员卡
    int bindVipcard(Long user_id, String vipcard, String phone);

    //解绑会员卡
    int unbindVipcard(Long user_id);

    //根据user_id修改用户gh_shopid
    int updateShopWechatId(Integer gh_shopid, Long user_id);


    //----------------------------------------------会员------------------------------------------------

    //根据条件查找对应的会员数量
    //gh_shopid 商铺Id
    int getMemberCount(Long gh_shopid, String status, String thisweek);

    //根据条件查找对应的会员列表
    //gh_shopid 商铺Id
    List<MemberDetail> listMemberPage(Long gh_shopid, String search, String keyword, int limit, int offset);

    /**
     * Same limit then offset order as listMemberPage, but filters by status and level instead of
     * search and keyword.
     */
    List<MemberDetail> listMember(Long gh_shopid, String status, String level, int limit, int offset);

    /**
     * vipcardnum is a primitive long here, while getInviterNum takes a boxed Long vipcard and
     * bindVipcard a String.
     */
    int resetPassword(long vipcardnum, String password);

    /**
     * Returns the whole users row. getUserIdByPhone returns only an Integer id, narrower than the
     * Long user_id used elsewhere.
     */
    users getUserByPhone(String phone);

    //根据电话号码查询
    Integer getUserIdByPhone(String phone);

    //通过username获取
    users findByUsername(String username);

    //创建、删除店员
    int modifyManager(Long gh_shopid, Long user_id, String phone);

    //根据user_id inviter_id 判断是否为会员
    int getRelation(Long user_id, Long inviter_id);

    //根据inviter_id userphone 判断是否是会员
    int getRelationByPhone(String phone, Long inviter_id);


    //根据user_id返回商家的全部会员
    List<users> getAllOperateMembers(Long user_id);


    /**
     * Returns primitive boolean, while checkPhoneVerification and checkMatchCode return a boxed
     * Boolean that must be null-checked before unboxing.
     */
    boolean belongShop(Long user_id, Long gh_shopid);


    /**
     * getHomeUsers, getStoreUsers and getHomeStore all take the same Long user_id and return
     * unpaged lists.
     */
    List<users> getHomeUsers(Long user_id);

    List<users> getStoreUsers(Long user_id);

    List<users> getHomeStore(Long user_id);


    //根据shopId获取会员管理页
    ServiceResultModel<MemberDetail> getHomeStoreUsers(Long gh_shopid, String search, String keyword, Integer pageNum, Integer pageSize, Long user_id);


    /**
     * Returns Integer; unboxing a null result to int throws.
     */
    Integer getInviterNum(Long vipcard);


    //根据province city district 修改省市区 省份编号 城市编号 地区编号
    int updateRegion(String province, String city, String district, String thiscity, String thisdistrict, String shortcity);


    /**
     *
     * @param user_id user_id
     * @param pageNum
     * @param pageSize
     * @param keyword
     * @return
     */
    ServiceResultModel<users> getHomeGroupStoreUsers(Long user_id, Integer pageNum, Integer pageSize, String keyword, String status, Long shopId,int flag);

    //根据gh_shopid 返回用户列表  分页
    ServiceResultModel<users> getHomeManageUsers(Long gh_shopid, Integer level, String keyword, Integer pageNum, Integer pageSize, Long user_id);


    //会员管理--》会员列表  app
    ServiceResultModel<users> getHomeUsersByPage(Long user_id, int offset, int rows, String keyword, String search, String status, Long shopid);


    //根据gh_shopid返回会员管理人员和是否是会员信息
    List<String> getAllManager(Long gh_shopid);


    //根据店铺id 获取商家近两年数据
    List<UserRFM> getTwoYearConsumptionGuestValue(Long user_id);

    //获取某商铺的所有用户RFM数据
    //参数：shopId
    //返回：ServiceResultModel<users>
    ServiceResultModel<users> getUserRFM(Long gh_shopid, Integer pageNum, Integer pageSize, Long user_id);


}
