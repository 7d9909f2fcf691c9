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
 * memberlogin is overloaded by arity: two arguments for phone and password, five that also give
 * the login log's comment, ip and action.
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
    ServiceResultModel<users> getAllUsers(Integer offset, Integer limit, String name, String phone, Long maxId);

    //店员登录
    //phone 用户手机号
    //password 登录密码
    //成功，返回用户id
    Integer memberlogin(String phone, String password);

    //用户App 用户登录 账号密码 登录日志的 comment ip action
    Integer memberlogin(String phone, String password, String comment, String ip, String action);

    //根据id查询用户信息
    users getUsersById(Long userId);


    //用户注册
    Integer memberRegister(String phone, String nickname, String password, String inviteCode, String stropenid, Integer openIdType);

    /**
     * Both the openid and unionid lookups return a single users, so each value is treated as
     * identifying at most one user.
     */
    users selectByOpenid(String openid);

    users selectByUnionid(String unionid);

    //设置openId
    int updateOpenId(String openId, Long userId);

    //设置unionid
    int updateUnionId(String unionid, Long userId);

    int bindWechatOpenid(String phone, String verifyCode, String password, String wechatOpenid);

    //	修改个人资料
    // 性别 昵称 邮箱 地址
    int memberEdit(Long id, String sex, String nickname, String email, String address);

    //修改密码
    int editPassword(Long userId, String oldPw, String newPw);


    //充值返现记录
    //获取复合条件的用户返现记录的总数量
    Integer getPointsReturnedCount(Integer userId);

    //充值返现记录
    //数据分页显示
    //查询复合条件的数据返回分页集合
    List<PointsReturned> listPointsReturned(Integer userId, Integer offset, Integer limit);

    //赠送积分记录
    //查询复合条件的记录数量
    Integer getPointsPaidCount(Integer userId);

    //查询赠送积分记录并且进行分页
    List<PointsPaid> listPointsPaid(Integer userId, Integer offset, Integer limit);


    //待点评列表
    //return 待点评列表的个数
    Integer getNoneEstimateCount(Integer userId);

    //待点评列表
    //分页显示
    List<PointsReturned> listNoneEstimatePage(Integer userId, Integer offset, Integer limit);

    //消费点评
    Integer estimateConsume(Integer paymentId, Integer rank);


    //查询用户储值记录
    Integer getUserStoreCount(Integer userId);

    //查询用户储值记录
    //分页显示
    List<UserStore> listUserStorePage(Integer userId, Integer offset, Integer limit);


    //查询用户储值详细记录
    //return 储值记录的个数
    Integer getUserStoreDetailCount(Integer storeId);

    //查询用户储值详细记录
    //分页显示
    List<UserStoreDetail> listUserStoreDetailPage(Integer storeId, Integer offset, Integer limit);


    //APP端常见问题
    //return 常见问题的个数
    Integer getFaqCount();

    //APP端常见问题
    //分页显示
    List<Faq> listFaqPage(Integer offset, Integer limit);


    //发送短信匹配码
    //参数： phone 电话号码
    //返回： String 发送的验证码
    String getMatchCode(String phone);


    //获取城市省级县级联列表：省级列表
    List<Province> listProvincePage();

    //获取城市区级县级联列表：城市列表
    //参数 provinceId 省编号
    List<City> listCityPage(String provinceId);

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
    //matchCode  短信验证码
    Boolean checkMatchCode(String phone, String matchCode);

    //清空本电话已检验的短信
    int clearMatchCode(String phone);


    //-------------------------------------------
    //根据会员卡号获取会员手机号
    //返回相应的会员手机号或空
    String getMemberPhoneByVipcard(String vipcard);

    //根据用户id、会员卡号和卡面绑定会员卡
    int bindVipcard(Long userId, String vipcard, String vipcardface);

    //解绑会员卡
    int unbindVipcard(Long userId);

    //根据userId修改用户shopWechatId
    int updateShopWechatId(Integer shopWechatId, Long userId);


    //----------------------------------------------会员------------------------------------------------

    //根据条件查找对应的会员数量
    //kezhuShopId 商铺Id
    int getMemberCount(Long kezhuShopId, String nickname, String phone);

    //根据条件查找对应的会员列表
    //kezhuShopId 商铺Id
    List<MemberDetail> listMemberPage(Long kezhuShopId, String nickname, String phone, int offset, int limit);

    List<MemberDetail> listMember(Long kezhuShopId, String membername, String phone, int offset, int limit);

    int resetPassword(long userId, String replacePassword);

    /**
     * Returns the whole users row. getUserIdByPhone returns only an Integer id, narrower than the
     * Long userId used elsewhere.
     */
    users getUserByPhone(String phone);

    //根据电话号码查询
    Integer getUserIdByPhone(String phone);

    //通过username获取
    users findByUsername(String username);

    //创建、删除店员
    int modifyManager(Long userId, Long clientmanagerId, String clientmanagerName);

    //根据userId shopId 判断是否为会员
    int getRelation(Long userId, Long shopId);

    //根据shopId phone 判断是否是会员
    int getRelationByPhone(String phone, Long shopId);


    //根据shopId返回商家的全部会员
    List<users> getAllOperateMembers(Long shopId);


    /**
     * Returns primitive boolean, while checkPhoneVerification and checkMatchCode return a boxed
     * Boolean that must be null-checked before unboxing.
     */
    boolean belongShop(Long userId, Long shopId);


    /**
     * getHomeUsers, getStoreUsers and getHomeStore all take the same Long shopId and return
     * unpaged lists.
     */
    List<users> getHomeUsers(Long shopId);

    List<users> getStoreUsers(Long shopId);

    List<users> getHomeStore(Long shopId);


    //根据shopId获取会员管理页
    ServiceResultModel<MemberDetail> getHomeStoreUsers(Long shopId, String memberName, String phone, Integer offset, Integer limit, Long maxId);


    /**
     * Returns Integer; unboxing a null result to int throws.
     */
    Integer getInviterNum(Long userId);


    //修改省市区 旧省份 新省份 旧城市 新城市 旧地区 新地区
    int updateRegion(String oldProvince, String newProvince, String oldCity, String newCity, String oldDistrict, String newDistrict);


    /**
     *
     * @param shopId shopId
     * @param offset
     * @param limit
     * @param nickname
     * @return
     */
    ServiceResultModel<users> getHomeGroupStoreUsers(Long shopId, Integer offset, Integer limit, String nickname, String phone, Long maxId, int isGroup);

    //根据shopId 返回用户列表  分页
    ServiceResultModel<users> getHomeManageUsers(Long shopId, Integer userType, String name, Integer offset, Integer limit, Long maxId);


    //会员管理--》会员列表  app
    ServiceResultModel<users> getHomeUsersByPage(Long shopId, int offset, int limit, String managerName, String name, String phone, Long maxId);


    //根据shopId返回会员管理人员和是否是会员信息
    List<String> getAllManager(Long shopId);


    //根据店铺id 获取商家近两年数据
    List<UserRFM> getTwoYearConsumptionGuestValue(Long shopId);

    //获取某商铺的所有用户RFM数据
    //参数：shopId
    //返回：ServiceResultModel<users>
    ServiceResultModel<users> getUserRFM(Long shopId, Integer offset, Integer limit, Long maxId);


}
