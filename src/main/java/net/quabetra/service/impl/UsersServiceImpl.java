/*
 * Implements the user service: member login with a failure-count lockout, registration tied to an
 * invite code, WeChat id binding, profile and password edits, SMS verification codes, ratings that
 * update shop statistics, and paged member listings. Nearly every method delegates to one of the
 * injected MyBatis mappers, mostly the users mapper, and the class keeps no state of its own
 * between calls. Many writes build a fresh users object holding only the id and the changed fields
 * and pass it to updateByPrimaryKeySelective, so other columns stay untouched. The paged listings
 * share one pattern: a first call fetches a maxId bound, and later calls pass that bound back.
 */
package net.quabetra.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kzthread.sms.juhesms;

import java.security.SecureRandom;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.quabetra.dao.KzMemberRfmMapper;
import net.quabetra.dao.NetLogsMapper;
import net.quabetra.dao.UserCommentMapper;
import net.quabetra.dao.paymentsMapper;
import net.quabetra.dao.shopsMapper;
import net.quabetra.dao.usersMapper;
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
import net.quabetra.pojo.KzMemberRfm;
import net.quabetra.pojo.KzMemberRfmExample;
import net.quabetra.pojo.Logs;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.UserComment;
import net.quabetra.pojo.payments;
import net.quabetra.pojo.shops;
import net.quabetra.pojo.users;
import net.quabetra.pojo.usersExample;
import net.quabetra.service.IUsersService;

import org.springframework.stereotype.Service;

/**
 * Registered under the bean name usersService, so callers that inject by that name get this
 * implementation of IUsersService.
 */
@Service("usersService")
public class UsersServiceImpl implements IUsersService {
	@Resource
	private usersMapper usersDao;
	@Resource
	private shopsMapper shopsDao;
	@Resource
	private paymentsMapper paymentsDao;
	@Resource
	private NetLogsMapper logsDao;
	@Resource
	private UserCommentMapper userCommentDao;
	@Resource
	private KzMemberRfmMapper kzMemberRfmDao;

	/**
	 * The example-based and primary-key methods that follow pass straight through to the users
	 * mapper with no added checks.
	 */
	@Override
	public int deleteByExample(usersExample example) {
		return usersDao.deleteByExample(example);
	}

	@Override
	public int insert(users record) {
		return usersDao.insert(record);
	}

	@Override
	public int insertSelective(users record) {
		return usersDao.insertSelective(record);
	}

	@Override
	public List<users> selectByExample(usersExample example) {
		return usersDao.selectByExample(example);
	}

	@Override
	public int updateByExampleSelective(users record, usersExample example) {
		return usersDao.updateByExampleSelective(record, example);
	}

	@Override
	public int updateByExample(users record, usersExample example) {
		return usersDao.updateByExample(record, example);
	}

	@Override
	public long countByExample(usersExample example) {
		return usersDao.countByExample(example);
	}

	@Override
	public int deleteByPrimaryKey(Long id) {
		return usersDao.deleteByPrimaryKey(id);
	}

	@Override
	public users selectByPrimaryKey(Long id) {
		return usersDao.selectByPrimaryKey(id);
	}

	@Override
	public int updateByPrimaryKeySelective(users record) {
		return usersDao.updateByPrimaryKeySelective(record);
	}

	@Override
	public int updateByPrimaryKey(users record) {
		return usersDao.updateByPrimaryKey(record);
	}

	// ********************************************************************************************************//
	// * 系统定义接口 *//
	// ********************************************************************************************************//
	// *函数名：memberlogin*//
	// *参数：@ phone :电话 *//
	// *参数：@ password:用户密码*//
	// *返回: >0:用户ID，<0:失败*//
	// *说明：*//
	// ********************************************************************************************************//
	@Override
	public Integer memberlogin(String phone, String password) {
		// Convenience overload: the log row it writes carries a null action, comment and ip.
		return memberlogin(phone, password, null, null, null);
	}

	/**
	 * Returns the user id on success, -1 for an unknown phone or a wrong password, and -2 while
	 * locked; whatever the outcome, every call also writes one log row.
	 */
	@Override
	public Integer memberlogin(String phone, String password, String comment, String ip, String action) {
		int intresult = 0;
		users member = null;

		member = usersDao.getUserByPhone(phone);
		if (member != null) {
			Date now = new Date();
			long currenttimesnap = now.getTime();
			// A user with no recorded visit gets 0 here, so the difference becomes the full epoch
			// time and the three-minute window never applies.
			long lastvisittimesnap = 0;
			if (member.getLastVisit() != null)
				lastvisittimesnap = member.getLastVisit().getTime();
			// Lockout trace: with failNum 8 and the last failure 2 minutes ago, the call returns
			// -2 without checking the password; after 3 minutes a wrong password raises failNum to
			// 9, and 9 % 9 is 0, so the next lock comes only at 17. A locked attempt writes
			// nothing, so the window is measured from the last failure.
			long misecondDiff = currenttimesnap - lastvisittimesnap;// 这样得到的差值是毫秒级别
			// 失败次数按9取余等于8,且距上次失败不足3分钟,拒绝登录
			if ((member.getFailNum() % 9 == 8) && ((misecondDiff) < 1000 * 60 * 3))
				intresult = -2;
			else if (!member.getPassword().equals(password)) {
				// 登录密码输入错误,做失败计数
				users updmember = new users();
				updmember.setId(member.getId());
				// Stamping lastVisit on each failure is what gives the three-minute lock window
				// its starting point.
				updmember.setLastVisit(new Date());
				updmember.setFailNum(member.getFailNum() + 1);
				usersDao.updateByPrimaryKeySelective(updmember);
				intresult = -1;
			} else {
				// 登录密码输入成功,清除失败次数
				users user = new users();
				user.setId(member.getId());
				// A successful login resets only failNum; lastVisit is left unchanged.
				user.setFailNum(0);
				usersDao.updateByPrimaryKeySelective(user);
				// The narrowed id is the positive success value that callers tell apart from the
				// negative codes.
				intresult = member.getId().intValue();
			}
		} else
			intresult = -1;

		Logs logs = new Logs();
		logs.setAction(action);
		logs.setComment(comment);
		logs.setIp(ip);
		logs.setCreateTime(new Date());
		// An unknown phone is logged under user id 0.
		logs.setUserId(member == null ? 0 : member.getId());
		logsDao.insertSelective(logs);

		return intresult;
	}

	// ********************************************************************************************************//
	// * 用户信息函数 *//
	// ********************************************************************************************************//
	// *函数名：getUsersById*//
	// *参数：@ id :用户ID *//
	// *返回：用户对象*//
	// *说明：*//
	// ********************************************************************************************************//
	@Override
	public users getUsersById(Long id) {
		return usersDao.selectByPrimaryKey(id);
	}

	// ********************************************************************************************************//
	// * 系统定义接口 *//
	// ********************************************************************************************************//
	// *函数名：memberRegister*//
	// *参数：@ phone :电话 *//
	// *参数：@ nickname:用户昵称*//
	// *参数：@ password:用户密码*//
	// *参数：@ inviteCode:邀请码*//
	// *参数：@ stropenid:微信ID*//
	// *参数：@ openIdType:微信ID类型*//
	// *返回: >0:用户ID，-1:电话已注册，-2:邀请码错*//
	// *说明：*//
	// ********************************************************************************************************//
	@Override
	public Integer memberRegister(String phone, String nickname, String password, String inviteCode, String stropenid,
			Integer openIdType) {
		// Steps run in this order: phone already taken (-1), then WeChat id reassignment, then the
		// invite code check (-2), then the insert.
		int intresult = 0;
		users member = null;

		member = usersDao.getUserByPhone(phone);
		if (member != null)
			return -1;
		Date createTime = new Date();
		Long shopId = 0L;
		Long inviterId = 0L;

		// 更新微信ID
		if (openIdType.equals(1)) {
			usersExample example = new usersExample();
			example.createCriteria().andWechatOpenidEqualTo(stropenid);
			List<users> users1 = usersDao.selectByExample(example);
			if (users1 != null) {
				for (users user : users1) {
					user.setWechatOpenid("");
					usersDao.updateByPrimaryKeySelective(user);
				}

			}
		} else if (openIdType.equals(2)) {
			// 如果微信ID被占用，则将原来用户的微信ID置清空
			usersExample example = new usersExample();
			example.createCriteria().andEbWechatOpenidEqualTo(stropenid);
			List<users> users1 = usersDao.selectByExample(example);
			if (users1 != null) {
				for (users user : users1) {
					user.setEbWechatOpenid("");
					usersDao.updateByPrimaryKeySelective(user);
				}

			}
		}
		shopId = shopsDao.getShopIdByInviteCode(inviteCode);// 除了查找邀请码，再次查找店铺ID,因为员工邀请码不在邀请码库中，而是使用员工的手机号作为邀请码
		// The same code is also tried as a user's phone, and a match makes that user the inviter.
		// Example: a code that matches no shop but matches a member's phone yields shopId 0 and
		// that member's id as inviterId.
		users inviter = usersDao.getUserByPhone(inviteCode);

		// Registration needs at least one of the two lookups to succeed.
		if (inviter == null && shopId == null)
			return -2;

		if (inviter != null)
			inviterId = inviter.getId();

		// The new row gets explicit empty strings and zero balances rather than nulls, and userNo
		// repeats the phone.
		users record = new users();
		record.setCreateTime(createTime);
		record.setFailNum(0);
		record.setInviterId(inviterId);
		record.setShopId(shopId == null ? 0 : shopId);
		record.setPhone(phone);
		record.setNickname(nickname);
		record.setPassword(password);
		record.setUserNo(phone);
		record.setUserType("member_single");
		record.setUsername(nickname);
		record.setSex("");
		record.setEmail("");
		record.setAddress("");
		record.setIdCard("");
		record.setPoints((double) 0);
		record.setPointsFrozened((double) 0);
		record.setPointsReturned((double) 0);
		record.setPointsConsumed((double) 0);
		record.setPointsInvite((double) 0);
		record.setMatchCode("");
		record.setMatchTime(new Date());
		record.setFrozened(0);
		record.setFrozenId((long) 0);
		record.setLastVisit(new Date());
		record.setPlatform("");
		record.setPushId("");
		record.setPushRule(0);
		// A null or empty id is not stored: the blanking above still runs, but the new account
		// gets no WeChat id.
		if (stropenid != null && !stropenid.equals("")) {
			// 1- 账户绑定的微信1，2-账户绑定微信2
			if (openIdType.equals(1))
				record.setWechatOpenid(stropenid);
			else if (openIdType.equals(2)) {
				record.setEbWechatOpenid(stropenid);
			}
		}
		usersDao.insertSelective(record);

		// Reading the id right after insertSelective relies on the mapper writing the generated
		// key back into record.
		intresult = record.getId().intValue();

		return intresult;
	}

	// ********************************************************************************************************//
	// * 系统定义接口 *//
	// ********************************************************************************************************//
	// *函数名：selectByOpenid*//
	// *参数：@ stropenid *//
	// *返回：用户对象*//
	// *说明*//
	// ********************************************************************************************************//
	@Override
	public users selectByOpenid(String stropenid) {
		return usersDao.selectByOpenid(stropenid);
	}

	// ********************************************************************************************************//
	// * 系统定义接口 *//
	// ********************************************************************************************************//
	// *函数名：selectByUnionid*//
	// *参数：@ strunionid: 微信ID*//
	// *返回：用户对象*//
	// *说明*//
	// ********************************************************************************************************//
	@Override
	public users selectByUnionid(String strunionid) {
		return usersDao.selectByUnionid(strunionid);
	}

	// ********************************************************************************************************//
	// * 系统定义接口 *//
	// ********************************************************************************************************//
	// *函数名：bindWechatOpenid*//
	// *参数：@ phone :电话 *//
	// *参数：@ verifyCode :验证码*//
	// *参数：@ password:密码*//
	// *参数：@ wechatOpenid:微信号*//
	// *返回: >0:更新成功，-1:用户不存在，-2:密码错误，-3:已绑定微信，-4:微信号已被占用*//
	// *说明*//
	// ********************************************************************************************************//
	@Override
	public int bindWechatOpenid(String phone, String verifyCode, String password, String wechatOpenid) {
		// The checks run in a fixed order, so a wrong password is reported as -2 even when the
		// account already has a WeChat id. On success the result is the mapper's updated row
		// count.
		int intresult = 0;
		users member = usersDao.getUserByPhone(phone);
		if (member == null)
			return -1;

		if (!member.getPassword().equals(password))
			return -2;

		// An empty string counts as unbound, which matches the blanking done in memberRegister.
		if (member.getWechatOpenid() != null && member.getWechatOpenid().length() != 0)
			return -3;

		if (usersDao.selectByOpenid(wechatOpenid) != null)
			return -4;

		// Only the wechatOpenid field is written here; ebWechatOpenid is left as it is.
		users updmember = new users();
		updmember.setId(member.getId());
		updmember.setWechatOpenid(wechatOpenid);
		intresult = usersDao.updateByPrimaryKeySelective(updmember);
		return intresult;
	}

	// ********************************************************************************************************//
	// * 系统定义接口 *//
	// ********************************************************************************************************//
	// *函数名：memberEdit*//
	// *参数：@ id :用户ID*//
	// *参数：@ sex :性别(男，女) *//
	// *参数：@ nickname:昵称*//
	// *参数：@ email:邮箱*//
	// *参数：@ address:地址*//
	// *返回: >0:更新成功，<=0:失败*//
	// *说明：*//
	// ********************************************************************************************************//
	@Override
	public int memberEdit(Long id, String sex, String nickname, String email, String address) {
		// Returns 0 when the id is unknown. Null arguments leave their columns unchanged, because
		// the selective update writes only non-null fields.
		int intresult = 0;
		users member = usersDao.selectByPrimaryKey(id);
		if (member != null) {
			users updmember = new users();
			updmember.setId(id);
			updmember.setSex(sex);
			updmember.setNickname(nickname);
			updmember.setEmail(email);
			updmember.setAddress(address);
			intresult = usersDao.updateByPrimaryKeySelective(updmember);
		}

		return intresult;
	}

	@Override
	public int editPassword(Long id, String oldPassword, String newPassword) {
		// Returns -1 for a wrong old password, 0 for an unknown id, and otherwise the update
		// count; resetting failNum also lifts any login lock.
		int intresult = 0;
		users member = usersDao.selectByPrimaryKey(id);
		if (member != null) {
			if (!member.getPassword().equals(oldPassword))
				return -1;

			users updmember = new users();
			updmember.setId(id);
			updmember.setPassword(newPassword);
			updmember.setFailNum(0);
			intresult = usersDao.updateByPrimaryKeySelective(updmember);
		}

		return intresult;
	}

	/**
	 * The count and list methods below come in pairs for paging: the count gives the total, and
	 * the list takes offset and limit; both are passed through unchanged.
	 */
	@Override
	public Integer getPointsReturnedCount(Integer userId) {

		return usersDao.getPointsReturnedCount(userId);
	}

	@Override
	public List<PointsReturned> listPointsReturned(Integer userId, Integer offset, Integer limit) {

		return usersDao.listPointsReturned(userId, offset, limit);
	}

	@Override
	public Integer getNoneEstimateCount(Integer userId) {

		return usersDao.getNoneEstimateCount(userId);
	}

	@Override
	public List<PointsReturned> listNoneEstimatePage(Integer userId, Integer offset, Integer limit) {

		return usersDao.listNoneEstimatePage(userId, offset, limit);
	}

	@Override
	public Integer estimateConsume(Integer paymentId, Integer rank) {

		// Returns -1 for an unknown payment and -2 when rankTime is already set, so each payment
		// is rated at most once; otherwise the result is the sum of the rating update and the shop
		// update counts.
		int intresult = 0;

		payments tmppayment = paymentsDao.selectByPrimaryKey((long) paymentId);
		if (tmppayment == null)
			return -1;

		if (tmppayment.getRankTime() != null)
			return -2;

		long shopId = tmppayment.getShopId();

		// The rating is written before the shop totals, so when the shop row is missing only this
		// count is returned.
		intresult = usersDao.estimateConsume(paymentId, rank);

		long goodSum = 0;
		long badSum = 0;

		shops tmpshop = shopsDao.selectByPrimaryKey(shopId);
		if (tmpshop != null) {
			shops updshop = new shops();
			updshop.setId(tmpshop.getId());
			updshop.setRankNum(1 + tmpshop.getRankNum());
			// rankSum accumulates payment amounts and satisfaction accumulates rank times amount,
			// so satisfaction divided by rankSum is an amount-weighted mean rank. Example: rank 1
			// on 100 and rank -1 on 50 give rankSum 150 and satisfaction 50.
			updshop.setRankSum(tmpshop.getRankSum() + tmppayment.getTotalPrice());
			updshop.setSatisfaction(tmpshop.getSatisfaction() + rank * tmppayment.getTotalPrice());

			// A rank of 0 changes neither counter and leaves both local sums at 0, so goodRating
			// is not recomputed.
			if (rank > 0) {
				goodSum = 1 + tmpshop.getGoodSum();
				badSum = tmpshop.getBadSum();

				updshop.setGoodSum(goodSum);
			} else if (rank < 0) {
				goodSum = tmpshop.getGoodSum();
				badSum = 1 + tmpshop.getBadSum();

				updshop.setBadSum(1 + tmpshop.getBadSum());
			}

			if (goodSum + badSum > 0) {
				// The percentage is computed in long arithmetic and truncated before the
				// conversion: 2 good and 1 bad give 200 / 3 = 66.0.
				updshop.setGoodRating((double) (goodSum * 100 / (goodSum + badSum)));
			}

			intresult += shopsDao.updateByPrimaryKeySelective(updshop);
		}

		return intresult;
	}

	@Override
	public Integer getUserStoreCount(Integer userId) {

		return usersDao.getUserStoreCount(userId);
	}

	@Override
	public List<UserStore> listUserStorePage(Integer userId, Integer offset, Integer limit) {

		return usersDao.listUserStorePage(userId, offset, limit);
	}

	@Override
	public Integer getUserStoreDetailCount(Integer storeId) {

		return usersDao.getUserStoreDetailCount(storeId);
	}

	@Override
	public List<UserStoreDetail> listUserStoreDetailPage(Integer storeId, Integer offset, Integer limit) {

		return usersDao.listUserStoreDetailPage(storeId, offset, limit);
	}

	@Override
	public Integer getFaqCount() {

		return usersDao.getFaqCount();
	}

	@Override
	public List<Faq> listFaqPage(Integer offset, Integer limit) {

		return usersDao.listFaqPage(offset, limit);
	}

	@Override
	public String getMatchCode(String phone) {
		// nextInt(9000) gives 0 to 8999, so the code always has four digits, from 1000 to 9999.
		Integer randnumber = 1000 + new SecureRandom().nextInt(9000);
		// If no row matches the phone, the code is discarded and the string "0" is returned in its
		// place.
		if (usersDao.updateMatchCode(phone, randnumber.toString()) <= 0) {
			randnumber = 0;
		}
		return randnumber.toString();
	}

	@Override
	public List<Province> listProvincePage() {

		return usersDao.listProvincePage();
	}

	@Override
	public List<City> listCityPage(String provinceId) {

		// These four province ids are listed through listDistrictPage; any other id goes through
		// listCityPage.
		if (provinceId.equals("110000") || provinceId.equals("120000") || provinceId.equals("310000")
				|| provinceId.equals("500000"))
			return usersDao.listDistrictPage(provinceId);
		else
			return usersDao.listCityPage(provinceId);
	}

	@Override
	public Integer getPointsPaidCount(Integer userId) {

		return usersDao.getPointsPaidCount(userId);
	}

	@Override
	public List<PointsPaid> listPointsPaid(Integer userId, Integer offset, Integer limit) {

		return usersDao.listPointsPaid(userId, offset, limit);
	}

	@Override
	public int createPhoneVerification(String strphone, String strcode) {

		// Returns 1 when the SMS response has error_code 0, -1 when a live code for this phone is
		// under 60 seconds old, and -2 for any other response.
		int intresult = 0;
		String strresult = "{}";

		// Expired rows are purged first, so the lookup below only ever sees a record that has not
		// yet expired.
		usersDao.removeExpiredPhoneVerification();

		PhoneVerification tmprecord = usersDao.findPhoneVerification(strphone);
		if (tmprecord != null) {
			Date now = new Date();
			if ((now.getTime() - tmprecord.getCreateTime().getTime()) < 60 * 1000)
				return -1;
			// The older code is removed, so after the insert there is a single record for this
			// phone.
			usersDao.removePhoneVerification(strphone);
		}

		// The code is stored before the send, so it stays stored, and the 60-second throttle
		// applies, even when the send fails.
		usersDao.insertPhoneVerification(strphone, strcode);
		strresult = juhesms.SendSMS(strphone, "#code#=" + strcode, "25985");
		JSONObject jsobj = JSON.parseObject(strresult);
		Object errorCode = jsobj.get("error_code");
		if (errorCode != null) {
			// equals(0) compares against an Integer; fastjson parses a small numeric error_code as
			// Integer, while a string "0" would count as a failure.
			if (errorCode.equals(0))
				intresult = 1;
			else
				intresult = -2;
		} else
			intresult = -2;

		return intresult;
	}

	@Override
	public PhoneVerification findPhoneVerification(String phone) {
		return usersDao.findPhoneVerification(phone);
	}

	@Override
	public Boolean checkPhoneVerification(String phone, String code) {
		// True exactly when the mapper reports at least one row matching both the phone and the
		// code.
		if (usersDao.checkPhoneVerification(phone, code) > 0)
			return true;
		else
			return false;
	}

	@Override
	public int updateOpenId(String stropenid, Long userId) {
		return usersDao.updateOpenId(stropenid, userId);
	}

	@Override
	public int updateUnionId(String strunionid, Long userId) {
		return usersDao.updateUnionId(strunionid, userId);
	}

	@Override
	public Boolean checkMatchCode(String phone, String matchCode) {

		// Same rule as the phone check: any positive count of matching rows means the match code
		// is accepted.
		if (usersDao.checkUserMatchCode(phone, matchCode) > 0)
			return true;
		else
			return false;
	}

	@Override
	public int clearMatchCode(String phone) {
		return usersDao.clearMatchCode(phone);
	}

	@Override
	public String getMemberPhoneByVipcard(String vipcard) {
		return usersDao.getUserPhoneByVipcard(vipcard);
	}

	@Override
	public int bindVipcard(Long userId, String vipcard, String vipcardface) {
		return usersDao.bindVipcard(userId, vipcard, vipcardface);
	}

	@Override
	public int unbindVipcard(Long userId) {
		return usersDao.unbindVipcard(userId);
	}

	@Override
	public int updateShopWechatId(Integer shopWechatId, Long userId) {
		return usersDao.updateShopWechatId(shopWechatId, userId);
	}

	@Override
	public int getMemberCount(Long kezhuShopId, String nickname, String phone) {
		return usersDao.getMemberCount(kezhuShopId, nickname, phone);
	}

	@Override
	public List<MemberDetail> listMemberPage(Long kezhuShopId, String nickname, String phone, int offset, int limit) {
		return usersDao.listMemberPage(kezhuShopId, nickname, phone, offset, limit);
	}

	@Override
	public List<City> listDistrictPage(String provinceId) {
		return usersDao.listDistrictPage(provinceId);
	}

	@Override
	public int resetPassword(long userId, String replacePassword) {
		// The failure count is cleared and lastVisit stamped before the password change, so a
		// locked account opens at once; only the second update's count is returned.
		users user = new users();
		user.setId(userId);
		user.setLastVisit(new Date());
		user.setFailNum(0);
		usersDao.updateByPrimaryKeySelective(user);
		return usersDao.resetPassword(userId, replacePassword);
	}

	@Override
	public users getUserByPhone(String phone) {
		return usersDao.getUserByPhone(phone);
	}

	@Override
	public Integer getUserIdByPhone(String phone) {
		return usersDao.getUserIdByPhone(phone);
	}

	@Override
	public users findByUsername(String username) {
		return usersDao.findByUsername(username);
	}

	@Override
	public int modifyManager(Long userId, Long clientmanagerId, String clientmanagerName) {

		return usersDao.modifyManager(userId, clientmanagerId, clientmanagerName);

	}

	/**
	 * Both entry points share getRelationByUser, and an unknown id or phone reaches it as a null
	 * user, which yields -1.
	 */
	@Override
	public int getRelation(Long userId, Long shopId) {
		users user = usersDao.selectByPrimaryKey(userId);
		return getRelationByUser(user, shopId);
	}

	@Override
	public int getRelationByPhone(String phone, Long shopId) {
		users user = usersDao.getUserByPhone(phone);
		return getRelationByUser(user, shopId);
	}

	/**
	 * Returns -1 when the user or the shop is missing or has an id below 1; otherwise it returns
	 * the codes 0 to 3, tested in order.
	 */
	int getRelationByUser(users user, Long shopId) {
		shops shop = shopsDao.selectByPrimaryKey(shopId);
		if (user == null || shop == null || user.getId() < 1 || shop.getId() < 1)
			return -1;
		// The home shop is loaded only when the user has one; a shopId of 0 means the user has
		// none.
		shops homeShop = user.getShopId().equals(Long.valueOf(0)) ? null
				: shopsDao.selectByPrimaryKey(user.getShopId());
		// 0:非门店客户 1:本门店客户 2:同集团门店客户 3:其他集团门店客户
		if (user.getShopId().equals(0l) && user.getInviterId().equals(0l)) {
			return 0;
		} else if (user.getShopId().equals(shopId)) {
			return 1;
		} else if (homeShop != null && homeShop.getGroupId() != null && homeShop.getGroupId().equals(shop.getGroupId())) {
			// The group match needs the home shop to exist and to have a groupId. A user with
			// shopId 0 but a nonzero inviter ends up here with 3, because 0 never equals a valid
			// shop id.
			return 2;
		} else {
			return 3;
		}
	}

	@Override
	public List<MemberDetail> listMember(Long kezhuShopId, String membername, String phone, int offset, int limit) {

		return usersDao.listMember(kezhuShopId, membername, phone, offset, limit);
	}

	@Override
	public List<users> getAllOperateMembers(Long shopId) {
		return usersDao.getAllOperateMembers(shopId);
	}

	@Override
	public boolean belongShop(Long userId, Long shopId) {
		// True when some row has both this id and this shop id, meaning the shop is the user's
		// home shop.
		usersExample example = new usersExample();
		example.createCriteria().andIdEqualTo(userId).andShopIdEqualTo(shopId);
		List<users> us = usersDao.selectByExample(example);
		if (us.size() > 0)
			return true;
		else
			return false;
	}

	@Override
	public List<users> getHomeUsers(Long shopId) {
		return usersDao.getHomeUsers(shopId);
	}

	@Override
	public List<users> getStoreUsers(Long shopId) {
		return usersDao.getStoreUsers(shopId);
	}

	@Override
	public List<users> getHomeStore(Long shopId) {
		return usersDao.getHomeStoreUsers(shopId);
	}

	@Override
	public Integer getInviterNum(Long userId) {
		return usersDao.getInviterNum(userId);
	}

	@Override
	public int updateRegion(String oldProvince, String newProvince, String oldCity, String newCity, String oldDistrict,
			String newDistrict) {
		// The mapper reads these values by key, so the key strings have to match the names its
		// statement uses.
		Map<String, String> map = new HashMap<>();
		map.put("oldProvince", oldProvince);
		map.put("newProvince", newProvince);
		map.put("oldCity", oldCity);
		map.put("newCity", newCity);
		map.put("oldDistrict", oldDistrict);
		map.put("newDistrict", newDistrict);
		return shopsDao.updateRegion(map);
	}

	@Override
	public ServiceResultModel<users> getHomeGroupStoreUsers(Long shopId, Integer offset, Integer limit, String nickname,
			String phone, Long maxId, int isGroup) {
		// First page: a maxId of null or 0 asks the mapper for a model carrying the bound, and
		// later pages pass that returned maxId back. A bound of 0 means nothing matched, and the
		// list query is skipped.
		ServiceResultModel<users> model = new ServiceResultModel<users>();

		if (maxId != null && !maxId.equals(0l)) {
			model.setMaxId(maxId);
		} else {
			// The mapper's model replaces the empty one; only its maxId is read afterwards.
			model = usersDao.getHomeGroupStoreUsersMaxId(shopId, nickname, phone, isGroup);
		}

		if (!model.getMaxId().equals(0l)) {
			List<users> list = usersDao.getHomeGroupStoreUsers(shopId, offset, limit, nickname, phone, model.getMaxId(),
					isGroup);

			for (users u : list) {
				// One comment query runs per listed user, and a user with no comment for this shop
				// gets an empty string.
				UserComment uc = userCommentDao.getComment(u.getId(), shopId);
				u.setComment(uc == null ? "" : uc.getComment());
			}
			KzMemberRfmExample example = new KzMemberRfmExample();
			example.createCriteria().andShopIdEqualTo(shopId);
			// All RFM rows for the shop are loaded once and matched to users by id in memory;
			// users without a row keep their RFM fields unset.
			List<KzMemberRfm> rfmList = kzMemberRfmDao.selectByExample(example);
			for (users u : list) {
				for (KzMemberRfm kzMemberRfm : rfmList) {
					if (u.getId().equals(kzMemberRfm.getUserId())) {
						// RFM joins the three index values with single spaces; for example,
						// indexes 3, 5 and 2 give "3 5 2".
						u.setRFM(kzMemberRfm.getrIndex() + " " + kzMemberRfm.getfIndex() + " "
								+ kzMemberRfm.getmIndex());
						u.setrIndex(kzMemberRfm.getrIndex());
						u.setfIndex(kzMemberRfm.getfIndex());
						u.setmIndex(kzMemberRfm.getmIndex());
						u.setR(kzMemberRfm.getrValue());
						u.setF(kzMemberRfm.getfValue());
						u.setM(kzMemberRfm.getmValue());
					}
				}
			}
			model.setDate(list);
			return model;
		}

		return model;
	}

	/**
	 * Orders UserRFM objects by getF ascending; an argument of any other type throws
	 * ClassCastException.
	 */
	private static class CountComparator implements Comparator<Object> {
		@Override
		public int compare(Object object1, Object object2) {// 实现接口中的方法
			UserRFM p1 = (UserRFM) object1; // 强制转换
			UserRFM p2 = (UserRFM) object2;
			return new Integer(p1.getF()).compareTo(new Integer(p2.getF()));
		}
	}

	/**
	 * Same as the count comparator, but ordered by getM ascending.
	 */
	private static class AmountComparator implements Comparator<Object> {
		@Override
		public int compare(Object object1, Object object2) {// 实现接口中的方法
			UserRFM p1 = (UserRFM) object1; // 强制转换
			UserRFM p2 = (UserRFM) object2;
			return new Integer(p1.getM()).compareTo(new Integer(p2.getM()));
		}
	}

	// 将列表分为五段,按段号乘以intnum累加到各元素的RFM值上
	@SuppressWarnings("unused")
	private int setList(List<UserRFM> r1, int intnum) {
		// Returns -1 for null and 1 otherwise. Example with 12 elements and intnum 100: intsize is
		// 2 and intmod is 2; indexes 0-1 gain 100, 2-3 gain 200, 4-5 gain 300, 6-8 gain 400 and
		// 9-11 gain 500. With 3 elements intsize is 0, so only the leftover step runs and the
		// elements gain 300, 400 and 500.
		if (r1 == null)
			return -1;
		int size = r1.size();
		int intsize = size / 5;
		int intmod = size % 5;
		int i;
		int j;
		int inttmpresult;
		int inttmpline;
		for (i = 5; i > 0; i--) {
			for (j = 0; j < intsize; j++) {
				// Adding intmod lifts each segment above the leftover slots still to be placed;
				// because intmod drops by one each time a leftover is placed, the segments stay
				// contiguous.
				inttmpline = j + ((i - 1) * intsize) + intmod;
				inttmpresult = r1.get(inttmpline).getRFM() + i * intnum;
				r1.get(inttmpline).setRFM(inttmpresult);
			}
			if (intmod > 0) {
				// The slot just below the current segment takes that segment's weight as one of
				// the leftovers.
				int inttmpmodx = ((i - 1) * intsize) + intmod - 1;
				inttmpresult = r1.get(inttmpmodx).getRFM() + i * intnum;
				r1.get(inttmpmodx).setRFM(inttmpresult);
				intmod--;
			}
		}
		return 1;
	}

	/******************************************************
	 * 方法名称： getHomeManageUsers 功能说明：检索会员信息
	 * 
	 * *****************************************************
	 **/
	@Override
	public ServiceResultModel<users> getHomeManageUsers(Long shopId, Integer userType, String name, Integer offset,
			Integer limit, Long maxId) {

		// Same maxId paging as the group listing: the data stays unset when the bound is 0.
		ServiceResultModel<users> model = new ServiceResultModel<users>();
		if (maxId != null && !maxId.equals(0l)) {
			model.setMaxId(maxId);
		} else {
			model = usersDao.getHomeManageUsersMaxId(shopId, userType, name);
		}
		if (!model.getMaxId().equals(0l)) {
			List<users> list = usersDao.getHomeManageUsers(shopId, userType, name, offset, limit, model.getMaxId());
			model.setDate(list);
		}
		return model;
	}

	/******************************************************
	 * 方法名称： getHomeUsersByPage 功能说明：会员管理页面检索会员信息
	 * 
	 * *****************************************************
	 **/
	@Override
	public ServiceResultModel<users> getHomeUsersByPage(Long shopId, int offset, int limit, String managerName,
			String name, String phone, Long maxId) {

		// Same maxId paging; the manager, name and phone filters go to both the bound query and
		// the list query.
		ServiceResultModel<users> model = new ServiceResultModel<users>();
		if (maxId != null && !maxId.equals(0l)) {
			model.setMaxId(maxId);
		} else {
			model = usersDao.getHomeUsersByPageMaxId(shopId, managerName, name, phone);
		}

		if (!model.getMaxId().equals(0l)) {
			List<users> list = usersDao.getHomeUsersByPage(shopId, offset, limit, managerName, name, phone,
					model.getMaxId());
			model.setDate(list);
		}

		return model;
	}

	/******************************************************
	 * 方法名称： getAllManager 功能说明：获取该店内所有的负责客户经理
	 * 
	 * *****************************************************
	 **/
	@Override
	public List<String> getAllManager(Long shopId) {
		return usersDao.getAllManager(shopId);
	}

	@Override
	public List<UserRFM> getTwoYearConsumptionGuestValue(Long shopId) {
		return usersDao.getTwoYearConsumptionGuestValue(shopId);
	}

	@Override
	public ServiceResultModel<MemberDetail> getHomeStoreUsers(Long shopId, String memberName, String phone,
			Integer offset, Integer limit, Long maxId) {

		// Same maxId paging, returning MemberDetail rows instead of users.
		ServiceResultModel<MemberDetail> model = new ServiceResultModel<MemberDetail>();
		if (maxId != null && !maxId.equals(0l)) {
			model.setMaxId(maxId);
		} else {
			model = usersDao.getHomeStoreUsersMaxId(shopId, memberName, phone);
		}
		if (!model.getMaxId().equals(0l)) {
			List<MemberDetail> list = usersDao.getHomeStoreUsersList(shopId, memberName, phone, offset, limit,
					model.getMaxId());
			model.setDate(list);
		}

		return model;
	}

	/*
	 * 获取所有的客户
	 */
	@Override
	public ServiceResultModel<users> getAllUsers(Integer offset, Integer limit, String name, String phone, Long maxId) {
		// Same maxId paging with no shop filter, so the bound covers all users that match the name
		// and phone.
		ServiceResultModel<users> model = new ServiceResultModel<users>();
		if (maxId != null && !maxId.equals(0l)) {
			model.setMaxId(maxId);
		} else {
			model = usersDao.getAllUsersMaxId(name, phone);
		}

		if (!model.getMaxId().equals(0l)) {
			List<users> list = usersDao.getAllUsers(offset, limit, model.getMaxId(), name, phone);
			model.setDate(list);
		}
		return model;
	}

	@Override
	public ServiceResultModel<users> getUserRFM(Long shopId, Integer offset, Integer limit, Long maxId) {

		// The RFM mapper supplies both the bound and the rows, under the same maxId paging.
		ServiceResultModel<users> model = new ServiceResultModel<users>();
		if (maxId != null && !maxId.equals(0l)) {
			model.setMaxId(maxId);
		} else {
			model = kzMemberRfmDao.getUserRFMMaxId(shopId);
		}

		if (!model.getMaxId().equals(0l)) {
			List<users> list = kzMemberRfmDao.getUserRFM(shopId, offset, limit, model.getMaxId());
			model.setDate(list);
		}
		return model;
	}

	/**
	 * The unlock is done entirely by the mapper's setVersion, keyed on phone; this method itself
	 * neither reads nor resets failNum.
	 */
	@Override
	public int unLock(String phone) {

		// 手动解锁用户
		return usersDao.setVersion(phone);

	}

}
