/*
 * Records purchases that a customer pays from a stored card balance, from cash or from points, and
 * records card top-ups; it also passes shop, user, card and report queries straight through to the
 * mappers, and handles operator logins. Each consume or recharge method takes a per-phone lock
 * through usersDao.getUserLock and checks the customer, operator and shops. It then rejects a
 * repeat of the same charge within five minutes. Next it builds a payments row whose fields start
 * at zero, and a chain of save* helpers fills that row while also adjusting cards, users and shop
 * credit balances. After the lock is granted, every exit calls usersDao.setVersion(phone). Any
 * exception is caught, the Spring transaction is marked rollback-only and -6 is returned.
 */
package net.quabetra.service.impl;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.quabetra.dao.OperatesMapper;
import net.quabetra.dao.cardpaymentsMapper;
import net.quabetra.dao.cardsMapper;
import net.quabetra.dao.kezhuconfigMapper;
import net.quabetra.dao.paymentsMapper;
import net.quabetra.dao.pointpaymentsMapper;
import net.quabetra.dao.shopsMapper;
import net.quabetra.dao.usersMapper;
import net.quabetra.model.MemberInviteDailyReport;
import net.quabetra.model.Memberinvitereport;
import net.quabetra.model.Memberstoredailyreport;
import net.quabetra.model.Memberstoresummaryreport;
import net.quabetra.model.Product;
import net.quabetra.model.ShopDetail;
import net.quabetra.model.ShopUser;
import net.quabetra.pojo.Operates;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.UserLock;
import net.quabetra.pojo.cardpayments;
import net.quabetra.pojo.cards;
import net.quabetra.pojo.kezhuconfig;
import net.quabetra.pojo.payments;
import net.quabetra.pojo.paymentsExample;
import net.quabetra.pojo.pointpayments;
import net.quabetra.pojo.shops;
import net.quabetra.pojo.shopsExample;
import net.quabetra.pojo.users;
import net.quabetra.service.IShopsService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Spring bean registered as shopsService. Its fields are only the injected mappers and a shared
 * random source, so each call passes its state between the helpers through the users, shops, cards
 * and payments objects it hands along.
 */
@Service("shopsService")
public class ShopsServiceImpl implements IShopsService {
	@Resource
	private shopsMapper shopsDao;

	@Resource
	private usersMapper usersDao;

	@Resource
	private paymentsMapper paymentsDao;

	@Resource
	private cardsMapper cardsDao;

	@Resource
	private cardpaymentsMapper cardpaymentsDao;

	@Resource
	private kezhuconfigMapper configDao;

	@Resource
	private pointpaymentsMapper pointpaymentsDao;

	@Resource
	private OperatesMapper operatesDao;

	/**
	 * Shared SecureRandom; in this class only getMatchCode_xxx uses it, to draw four-digit codes.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * The plain query and update methods return the mapper result unchanged and do no checks of
	 * their own.
	 */
	@Override
	public Integer getShopCount(String subtype, String name, String province, String city) {
		return shopsDao.getShopCount(subtype, name, province, city);
	}

	@Override
	public List<shops> listShopPage(Integer subtype, String name, String province, String city, Integer offset,
			Integer limit) {
		return shopsDao.listShopPage(subtype, name, province, city, offset, limit);
	}

	@Override
	public shops getShopById(Long shopId) {
		return shopsDao.selectByPrimaryKey(shopId);
	}

	@Override
	public Integer getProductCount(Integer shopId) {
		return shopsDao.getProductCount(shopId);
	}

	@Override
	public List<Product> listProductPage(Integer shopId, Integer offset, Integer limit) {
		return shopsDao.listProductPage(shopId, offset, limit);
	}

	@Override
	public ShopDetail getShopDetail(Integer shopId) {
		return shopsDao.getShopDetail(shopId);
	}

	@Override
	public int getKezhuShopCount(String name) {
		return shopsDao.getKezhuShopCount(name);
	}

	@Override
	public List<shops> listKezhuShopPage(String name, Integer offset, Integer limit) {
		return shopsDao.listKezhuShopPage(name, offset, limit);
	}

	@Override
	public ShopUser getUserById(Long userId) {
		return shopsDao.getUserById(userId);
	}

	/**
	 * Returns the user id, narrowed to int, on success; -1 for an unknown username or a wrong
	 * password; and -2 while the account is locked out. The lockout applies when failNum % 9 == 8
	 * and the last failed attempt was under three minutes ago. After the 8th, 17th or 26th failure
	 * in a row, the next try within 180000 ms is refused without checking the password.
	 */
	@Override
	public Integer shopUserLogin(String username, String password) {
		int intresult = 0;
		ShopUser shopUser = shopsDao.getUserByUsername(username);
		if (shopUser != null) {
			Date now = new Date();
			long currenttimesnap = now.getTime();
			long lastvisittimesnap;
			if (shopUser.getLastVisit() != null) {
				lastvisittimesnap = shopUser.getLastVisit().getTime();
			} else {
				// A user with no recorded visit gets 0, so the difference equals the current epoch
				// millis and the three-minute lockout test cannot pass.
				lastvisittimesnap = 0;
			}
			long misecondDiff = currenttimesnap - lastvisittimesnap;
			if ((shopUser.getFailNum() % 9 == 8) && misecondDiff < 3 * 60 * 1000) {
				return -2;
			}
			// The password is compared with String.equals against the stored value exactly as
			// stored.
			if (!shopUser.getPassword().equals(password)) {
				// A wrong password stamps lastVisit and raises failNum by one. That timestamp is
				// what the next attempt measures the three-minute window from.
				users updmember = new users();
				updmember.setId(shopUser.getId());
				updmember.setLastVisit(new Date());
				updmember.setFailNum(shopUser.getFailNum() + 1);
				// A selective update writes only the non-null fields set here, so the other
				// columns of the user row are left untouched.
				this.usersDao.updateByPrimaryKeySelective(updmember);
				return -1;
			}
			// A correct password resets failNum to 0, which restarts the count of nine failures.
			users user = new users();
			user.setId(shopUser.getId());
			user.setFailNum(0);
			this.usersDao.updateByPrimaryKeySelective(user);
			intresult = shopUser.getId().intValue();
		} else {
			intresult = -1;
		}
		return intresult;
	}

	/**
	 * Charges a purchase to stored card balance. Returns the new payment id, or one of these
	 * codes: -1 unknown phone, -9 lock refused, -5 operator missing, -2 or -3 from consumeTest,
	 * -10 repeat charge, -4 balance short or no group to draw on, -6 any exception.
	 */
	@Override
	@Transactional
	public int storeConsume(ShopUser shopUser, String phone, double price, String comment) {
		users customer = this.usersDao.getUserByPhone(phone);
		if (customer == null)
			return -1;
		UserLock userLock = new UserLock();
		userLock.setPhone(phone);

		// getUserLock fills result on the object it is given, and 0 means the lock was refused.
		// This early return happens before any setVersion call; from here on every return path
		// calls usersDao.setVersion(phone).
		this.usersDao.getUserLock(userLock);
		if (userLock.getResult().equals(Integer.valueOf(0))) {
			return -9;
		}
		try {
			String useCase;
			users operatorUser = this.usersDao.selectByPrimaryKey(shopUser.getId());
			shops customerHome = this.shopsDao.selectByPrimaryKey(customer.getShopId());
			shops shop = this.shopsDao.selectByPrimaryKey(shopUser.getShopId());
			if (operatorUser == null) {
				this.usersDao.setVersion(phone);
				return -5;
			}
			// 判断用户属性
			int consumeTest = consumeTest(customerHome, shop, customer);
			if (consumeTest < 0) {
				this.usersDao.setVersion(phone);
				return consumeTest;
			}
			payments payment;
			// getConsumeType classifies the sale as card_home, card_cross or card_group, based on
			// the operator's shop and the customer's home shop.
			useCase = getConsumeType(shopUser, customer, customerHome, shop, "card");
			Date now = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

			// Repeat guard: finds the newest card payment with the same price, customer and
			// operator. Its age is floored to whole minutes, so a match 4 min 59 s old gives 4 and
			// is rejected with -10, while one exactly 5 min old passes.
			paymentsExample example = new paymentsExample();
			paymentsExample.Criteria cr = example.createCriteria();
			cr.andTotalPriceEqualTo(Double.valueOf(price));
			cr.andUserIdEqualTo(customer.getId());
			cr.andOperatorIdEqualTo(operatorUser.getId());
			cr.andPayTypeEqualTo("card");
			example.setOrderByClause("id desc");
			example.setLimit(1);
			List<payments> list = this.paymentsDao.selectByExample(example);
			if (list != null && !list.isEmpty()) {
				payment = list.get(0);
				if (payment != null) {
					long timeStamp = now.getTime() - payment.getCreateTime().getTime();// 毫秒为单位
					if (timeStamp / 1000L / 60L < 5L) {
						this.usersDao.setVersion(phone);
						return -10;
					}
				}
			}

			// setPayments zeroes every amount and id first, so the selective insert writes
			// explicit zeros instead of skipping null fields. The values for this sale are then
			// set on top.
			payment = new payments();
			payment = setPayments(payment);
			payment.setPayType("card");
			payment.setOperatorId(operatorUser.getId());
			payment.setCreateTime(now);
			// Amounts are stored rounded half-up to two decimals, so 12.3456 is stored as 12.35.
			payment.setTotalPrice(new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
			payment.setComment(comment);
			// The pay number is the 14-character yyyyMMddHHmmss timestamp followed by a number in
			// [100000, 999999], giving 20 characters.
			payment.setPayNo(sdf.format(now) + (int) (100000.0D + Math.random() * 900000.0D));
			payment.setCardPaid(0.0D);
			payment.setShopId(shop.getId());

			// The customer's card at this shop, or null. Its duty points are copied to both the
			// before and after fields, because paying from the balance does not change them.
			cards card = this.cardsDao.getUserCard(shop.getId(), customer.getId());
			payment.setDutyPointsBefore(card == null ? 0.0D : card.getDutyPoints().doubleValue());
			payment.setDutyPointsAfter(card == null ? 0.0D : card.getDutyPoints().doubleValue());

			payments ppayment = new payments();

			configDao.getConfigByType(useCase);

			// Home path: the card at this shop covers the whole price. The payment is inserted
			// first, so the id read back from it can link the card_home cardpayments row.
			if (card != null && card.getBalance().doubleValue() >= price) {
				payment.setCardPaid(new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
				this.paymentsDao.insertSelective(payment);
				ppayment.setId(payment.getId());
				cardpayments cardpayment = saveCardPayment(ppayment.getId(), card, price, now, card.getBalance(),
						"card_home", null, 0);
				this.cardpaymentsDao.insert(cardpayment);
				// A positive price is taken off the card balance and added to balanceConsumedLocal
				// by updateCard. Zero changes nothing, and a negative price is handled after the
				// branch.
				if (price > 0.0D)
					card = updateCard(CardAttribute.BALANCE, Arithmetic.REDUS, card, customer, shop, price, now);
			} else {
				// Group path: the shop must belong to a nonzero group, otherwise -4.
				if ((shop.getGroupId() == null) || (shop.getGroupId().longValue() == 0)) {
					this.usersDao.setVersion(phone);
					return -4;
				}
				Integer userAvailableGroupStoreAmount = this.cardsDao.getUserAvailableGroupStoreAmount(shop.getGroupId(),
						customer.getId());
				// The Integer amount available across the group is compared with the double price,
				// so an available 99 cannot pay 99.50.
				if ((userAvailableGroupStoreAmount == null) || (userAvailableGroupStoreAmount.intValue() < price)) {
					this.usersDao.setVersion(phone);
					return -4;
				}
				this.paymentsDao.insertSelective(payment);
				ppayment.setId(payment.getId());
				// consumeAllCards draws from the customer's group cards in list order and writes
				// one cardpayments row for each card. It returns the card held at this shop if
				// that card was drawn.
				List<cards> userAvalableGroupStoreList = this.cardsDao.getUserAvailableGroupStoreList(shop.getId(),
						shop.getGroupId(), customer.getId());
				cards upcard = consumeAllCards(userAvalableGroupStoreList, price, now, ppayment, customer, shop);
				if (upcard != null) {
					card = upcard;
				}
			}
			// A negative price is applied through REDUS here, which raises the balance: a price of
			// -20 on a balance of 50 leaves 70.
			if (price < 0.0D) {
				card = updateCard(CardAttribute.BALANCE, Arithmetic.REDUS, card, customer, shop, price, now);
			}
			// ppayment carries only the id plus the fields set next. The selective update at the
			// end therefore fills the user, points and card columns of the row inserted above and
			// leaves its other columns as they are.
			ppayment = saveCustomer(ppayment, customer, 0.0D, shop, null);
			if (card == null) {
				// newCard builds a card object for this customer and shop; newCard itself does not
				// insert it.
				card = newCard(customer, shop, now);
			}
			ppayment.setCardId(card.getId());
			this.paymentsDao.updateByPrimaryKeySelective(ppayment);
			this.usersDao.setVersion(phone);
			return ppayment.getId().intValue();
		} catch (Exception e) {
			// The exception is swallowed so that the caller receives -6. Rollback therefore has to
			// be requested explicitly, and setRollbackOnly undoes every insert and update made in
			// this transaction.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			this.usersDao.setVersion(phone);
			return -6;
		}
	}

	/**
	 * Records a cash purchase along with the points and shares it generates. The map's result
	 * entry holds the payment id, or the same negative codes as storeConsume as doubles. Its
	 * pointsReturned entry holds the points credited to the customer, and stays 0 on failure.
	 */
	@Override
	@Transactional
	public Map<String, Double> cashConsume(ShopUser shopUser, String phone, double price, String comment) {
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("pointsReturned", 0.0D);
		users customer = this.usersDao.getUserByPhone(phone);
		if (customer == null) {
			map.put("result", -1.0D);
			return map;
		}
		UserLock userLock = new UserLock();
		userLock.setPhone(phone);

		this.usersDao.getUserLock(userLock);
		if (userLock.getResult().equals(Integer.valueOf(0))) {
			map.put("result", -9.0D);
			return map;
		}
		try {
			users operatorUser = this.usersDao.selectByPrimaryKey(shopUser.getId());
			if (operatorUser == null) {
				this.usersDao.setVersion(phone);
				map.put("result", -5.0D);
				return map;
			}
			shops customerHome = this.shopsDao.selectByPrimaryKey(customer.getShopId());
			shops shop = this.shopsDao.selectByPrimaryKey(shopUser.getShopId());
			int consumeTest = consumeTest(customerHome, shop, customer);
			if (consumeTest < 0) {
				this.usersDao.setVersion(phone);
				map.put("result", Double.valueOf(consumeTest));
				return map;
			}
			payments payment;
			String useCase = getConsumeType(shopUser, customer, customerHome, shop, "cash");
			Date now = new Date();

			paymentsExample example = new paymentsExample();
			paymentsExample.Criteria cr = example.createCriteria();
			// Unlike the card and point paths, this repeat lookup matches the full use case as pay
			// type, such as cash_group. The five-minute window works the same way.
			cr.andTotalPriceEqualTo(Double.valueOf(price));
			cr.andUserIdEqualTo(customer.getId());
			cr.andOperatorIdEqualTo(operatorUser.getId());
			cr.andPayTypeEqualTo(useCase);
			example.setOrderByClause("id desc");
			example.setLimit(1);
			List<payments> list = this.paymentsDao.selectByExample(example);
			if (list != null && !list.isEmpty()) {
				payment = list.get(0);
				if (payment != null) {
					long timeStamp = now.getTime() - payment.getCreateTime().getTime();// 毫秒为单位
					if (timeStamp / 1000L / 60L < 5L) {
						this.usersDao.setVersion(phone);
						map.put("result", -10.0D);
						return map;
					}
				}
			}

			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
			kezhuconfig cashconfig = null;
			payment = new payments();
			payment = setPayments(payment);

			// Points returned = price × shop returnPercent, rounded half-up: a price of 200 at
			// 0.05 gives 10.00.
			BigDecimal bg = new BigDecimal(price * shop.getReturnPercent().floatValue());
			double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			payment.setOperatorId(operatorUser.getId());
			payment.setCreateTime(now);
			payment.setTotalPrice(new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
			payment.setPointsReturned(f1);
			payment.setShopId(shop.getId());
			payment.setComment(comment);
			payment.setCashPaid(new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
			payment.setPayNo(sdf.format(now) + (int) (100000.0D + Math.random() * 900000.0D));
			payment.setPayType(useCase);
			// Sharing percentages come from the config row keyed by the use case. A null config
			// makes the shop, home shop, agent and kezhu helpers skip their shares.
			cashconfig = this.configDao.getConfigByType(useCase);

			cards card = this.cardsDao.getUserCard(shop.getId(), customer.getId());
			// The helpers must run in this order. saveDutyPoints credits the returned points to
			// the card and the customer, and saveCustomer then reads the already raised points to
			// work back to the before value. Example: points 50, price 200, rate 0.05 give after
			// 60 and before 50.
			payment = saveDutyPoints(payment, card, customer, shop, price, now);

			payment = saveCustomer(payment, customer, price, shop, null);

			// substring(5) drops the cash_ prefix, so cash_home, cash_group and
			// cash_cross_no_agent become home, group and cross_no_agent for the share helpers.
			payment = saveShop(useCase.substring(5), shop, price, cashconfig, payment);

			payment = saveHomeShop(payment, useCase.substring(5), cashconfig, customerHome, price);

			payment = saveAgent(payment, cashconfig, shop.getAgentId(), price);

			payment = saveKezhu(payment, cashconfig, price);

			// Every share field is in place before this single insert, so unlike the card and
			// point paths no follow-up update of the payment is needed.
			this.paymentsDao.insertSelective(payment);
			map.put("pointsReturned", payment.getPointsReturned());
			map.put("result", Double.valueOf(payment.getId().longValue()));
			this.usersDao.setVersion(phone);
			return map;
		} catch (Exception e) {
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			this.usersDao.setVersion(phone);
			map.put("result", -6.0D);
			return map;
		}
	}

	/**
	 * Pays with points. It checks the balances, inserts the payment to get an id, and spends
	 * points card by card. It then credits the returned points, deducts the spent points from the
	 * customer and fills the customer figures with a final selective update. The result codes
	 * match cashConsume.
	 */
	@Override
	@Transactional
	public Map<String, Double> pointConsume(ShopUser shopUser, String phone, double price, String comment) {
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("pointsReturned", 0.0D);
		users customer = this.usersDao.getUserByPhone(phone);
		if (customer == null) {
			map.put("result", -1.0D);
			return map;
		}
		try {
			users operatorUser = this.usersDao.selectByPrimaryKey(shopUser.getId());

			// Here the lock is taken after the operator lookup, inside the try. A refusal still
			// returns -9 without calling setVersion.
			UserLock userLock = new UserLock();
			userLock.setPhone(phone);

			this.usersDao.getUserLock(userLock);
			if (userLock.getResult().equals(Integer.valueOf(0))) {
				map.put("result", -9.0D);
				return map;
			}

			if (operatorUser == null) {
				this.usersDao.setVersion(phone);
				map.put("result", -5.0D);
				return map;
			}
			shops customerHome = this.shopsDao.selectByPrimaryKey(customer.getShopId());
			shops shop = this.shopsDao.selectByPrimaryKey(shopUser.getShopId());
			int consumeTest = consumeTest(customerHome, shop, customer);
			if (consumeTest < 0) {
				this.usersDao.setVersion(phone);
				map.put("result", Double.valueOf(consumeTest));
				return map;
			}
			// Both the total points and the unfrozen part must cover the price. Points of 100 with
			// 70 frozen cannot pay 40, because 100 − 70 = 30.
			if ((customer.getPoints().doubleValue() < price)
					|| (customer.getPoints().doubleValue() - customer.getPointsFrozened().doubleValue() < price)) {
				this.usersDao.setVersion(phone);
				map.put("result", -4.0D);
				return map;
			}
			// The sum of duty points on the customer's cards, as an Integer, must also reach the
			// price.
			Integer userAvailablePointsAmount = this.cardsDao.getUserAvailablePointsAmount(customer.getId());
			if ((userAvailablePointsAmount == null) || (userAvailablePointsAmount.intValue() < price)) {
				this.usersDao.setVersion(phone);
				map.put("result", -4.0D);
				return map;
			}

			String useCase = getConsumeType(shopUser, customer, customerHome, shop, "point");

			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

			Date now = new Date();
			paymentsExample example = new paymentsExample();
			paymentsExample.Criteria cr = example.createCriteria();
			cr.andTotalPriceEqualTo(Double.valueOf(price));
			cr.andUserIdEqualTo(customer.getId());
			cr.andOperatorIdEqualTo(operatorUser.getId());
			// The repeat guard matches the plain pay type point and uses the same five-minute
			// floor as the other paths.
			cr.andPayTypeEqualTo("point");
			example.setOrderByClause("id desc");
			example.setLimit(1);
			List<payments> list = this.paymentsDao.selectByExample(example);
			if (list != null && !list.isEmpty()) {
				payments payment = list.get(0);
				if (payment != null) {
					long timeStamp = now.getTime() - payment.getCreateTime().getTime();// 毫秒为单位
					if (timeStamp / 1000L / 60L < 5L) {
						this.usersDao.setVersion(phone);
						map.put("result", -10.0D);
						return map;
					}
				}
			}

			payments payment = new payments();

			payment = setPayments(payment);

			payment.setComment(comment);
			payment.setOperatorId(operatorUser.getId());
			payment.setPayType("point");
			payment.setCreateTime(now);
			payment.setPayNo(sdf.format(now) + (int) (100000.0D + Math.random() * 900000.0D));
			payment.setShopId(shop.getId());

			// Going through Float.toString keeps the short decimal form of the float rate, so
			// 0.05f multiplies as 0.05 rather than as its widened value 0.0500000007….
			BigDecimal bg = new BigDecimal(
					price * Double.parseDouble(Float.toString(shop.getReturnPercent().floatValue())));
			double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			payment.setPointsReturned(f1);

			payment.setPointsPaid(new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
			payment.setTotalPrice(new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
			// The payment is inserted early so that the pointpayments rows and the final update
			// can refer to its id.
			this.paymentsDao.insertSelective(payment);
			payments ppayment = new payments();
			ppayment.setId(payment.getId());
			// pointconfig stays null here. savePointsPayment loads its own point_group or
			// point_cross config locally. Passing null to saveShop, saveHomeShop, saveAgent and
			// saveKezhu makes them skip their shares, leaving only saveShop's pointsReturned
			// tally.
			kezhuconfig pointconfig = null;
			List<cards> userAvailablePointsList = this.cardsDao.getUserAvailablePointsList(customer.getId());
			// consumeAllCardsPoints takes duty points from the customer's cards in list order
			// until the price is met.
			ppayment = consumeAllCardsPoints(userAvailablePointsList, price, customer, shop, now, ppayment, pointconfig);
			cards card = this.cardsDao.getUserCard(shop.getId(), customer.getId());
			// A negative price spends nothing in the loop, which stops when remain ≤ 0. It is
			// applied here to the card at this shop instead, where REDUS with a negative amount
			// raises the card's duty points.
			if (price < 0.0D) {
				pointpayments pointpay = new pointpayments();
				card = updateCard(CardAttribute.POINTS, Arithmetic.REDUS, card, customer, shop, price, now);
				pointpay.setPaymentId(ppayment.getId());
				ppayment = savePointsPayment(ppayment, pointpay, card, price, now, shop, pointconfig, customer);
			}
			// Credits price × returnPercent to the card at this shop and to the customer's points,
			// before the spent points are taken off.
			ppayment = saveDutyPoints(ppayment, card, customer, shop, price, now);

			// Example with points 100, price 40 and rate 0.05: saveDutyPoints raised points to 102
			// and this REDUS leaves 62. saveCustomer with pointConsume then records after 62 and
			// before 62 + 40 − 2 = 100.
			customer = updateUser("points", Arithmetic.REDUS, customer, shop, price, null);
			customer.setPointsConsumed(new BigDecimal(customer.getPointsConsumed().doubleValue() + price)
					.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
			this.usersDao.updateByPrimaryKeySelective(customer);

			ppayment = saveCustomer(ppayment, customer, price, shop, "pointConsume");

			// substring(6) drops the point_ prefix.
			ppayment = saveShop(useCase.substring(6), shop, price, pointconfig, ppayment);

			ppayment = saveHomeShop(ppayment, useCase.substring(6), pointconfig, customerHome, price);

			ppayment = saveAgent(ppayment, pointconfig, shop.getAgentId(), price);

			ppayment = saveKezhu(ppayment, pointconfig, price);
			this.paymentsDao.updateByPrimaryKeySelective(ppayment);
			// pointsReturned is read from the inserted payment object, which holds the computed
			// return; ppayment does not carry it.
			map.put("pointsReturned", payment.getPointsReturned());
			map.put("result", Double.valueOf(ppayment.getId().longValue()));
			this.usersDao.setVersion(phone);
			return map;
		} catch (Exception e) {
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			this.usersDao.setVersion(phone);
			map.put("result", -6.0D);
			return map;
		}
	}

	/**
	 * Returns 0 when the sale may proceed and -2 when the customer has neither a home shop nor an
	 * inviter (null or 0). Returns -3 when the selling shop is missing; that check runs second, so
	 * -3 wins when both fail.
	 */
	public int consumeTest(shops customerHome, shops shop, users user) {
		int result = 0;
		if (((customerHome == null) && (user.getInviterId() == null || user.getInviterId().equals(0L))))
			result = -2;
		if (shop == null) {
			result = -3;
		}
		return result;
	}

	@Override
	public int modifyTencentCoordinate(Long shopId, double tencentLatitude, double tencentLongitude) {
		return shopsDao.modifyTencentCoordinate(shopId, tencentLatitude, tencentLongitude);
	}

	/**
	 * Tops up the customer's card at the operator's shop: access is the cash taken and recharge is
	 * the balance credited. Returns the payment id, or -1, -9, -2, -5, -3, -10 or -6 as in the
	 * consume paths. Returns -4 when the shop's status is not union or the shop is frozen.
	 */
	@Override
	@Transactional
	public int cardStore(Long operateId, String phone, double access, double recharge, String comment) {
		users customer = usersDao.getUserByPhone(phone);
		if (customer == null)
			return -1;
		UserLock userLock = new UserLock();
		userLock.setPhone(phone);

		this.usersDao.getUserLock(userLock);
		if (userLock.getResult().equals(Integer.valueOf(0))) {
			return -9;
		}
		try {
			users operatorUser = usersDao.selectByPrimaryKey(operateId);
			shops customerHome = shopsDao.selectByPrimaryKey(customer.getShopId());
			if ((customerHome == null) && (customer.getInviterId() == null || customer.getInviterId().equals(0L))) {
				this.usersDao.setVersion(phone);
				return -2;
			}
			if (operatorUser == null) {
				this.usersDao.setVersion(phone);
				return -5;
			}
			// The shop is the operator's shop, which is not necessarily the customer's home shop.
			shops shop = this.shopsDao.selectByPrimaryKey(operatorUser.getShopId());
			if (shop == null) {
				this.usersDao.setVersion(phone);
				return -3;
			}
			// Status union and a frozened flag other than 1 are both required.
			if ((!shop.getStatus().equals("union")) || (shop.getFrozened().intValue() == 1)) {
				this.usersDao.setVersion(phone);
				return -4;
			}

			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
			Date now = new Date();
			paymentsExample example = new paymentsExample();
			paymentsExample.Criteria cr = example.createCriteria();
			// The repeat check matches the rounded recharge as total price and the exact access as
			// cash paid. A different cash amount for the same top-up is therefore not treated as a
			// repeat.
			cr.andTotalPriceEqualTo(new BigDecimal(recharge).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
			cr.andUserIdEqualTo(customer.getId());
			cr.andOperatorIdEqualTo(operatorUser.getId());
			cr.andCashPaidEqualTo(access);
			cr.andPayTypeEqualTo("card_recharge");
			example.setOrderByClause("id desc");
			example.setLimit(1);
			List<payments> list = paymentsDao.selectByExample(example);
			if (list != null && !list.isEmpty()) {
				payments payment = list.get(0);
				if (payment != null) {
					long timeStamp = now.getTime() - payment.getCreateTime().getTime();// 毫秒为单位
					if (timeStamp / 1000 / 60 < 5) {
						this.usersDao.setVersion(phone);
						return -10;
					}
				}
			}

			// Every field is set explicitly, as setPayments does, so the selective insert stores
			// zeros. userId and shopId are set to 0 first and then to the real ids just before the
			// insert.
			payments ppayment = new payments();
			ppayment.setComment(comment);
			ppayment.setOperatorId(operatorUser.getId());
			ppayment.setCreateTime(now);
			ppayment.setTotalPrice(new BigDecimal(recharge).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
			ppayment.setPointsPaid(0.0D);
			ppayment.setPointsReturned(0.0D);
			ppayment.setPayNo(sdf.format(now) + (int) (100000 + Math.random() * 900000));
			ppayment.setCardPaid(0.0D);
			ppayment.setUserId(Long.valueOf(0));
			ppayment.setUserPointsBefore(0.0D);
			ppayment.setUserPointsAfter(0.0D);
			ppayment.setCardId(Long.valueOf(0));
			ppayment.setDutyPointsBefore(0.0D);
			ppayment.setDutyPointsAfter(0.0D);
			ppayment.setShopId(Long.valueOf(0));
			ppayment.setShopShared(0.0D);
			ppayment.setShopKezhuCreditBefore(0.0D);
			ppayment.setShopKezhuCreditAfter(0.0D);
			ppayment.setShopGroupCreditBefore(0.0D);
			ppayment.setShopGroupCreditAfter(0.0D);
			ppayment.setAgentId(Long.valueOf(0));
			ppayment.setAgentShared(0.0D);
			ppayment.setAgentKezhuCreditBefore(0.0D);
			ppayment.setAgentKezhuCreditAfter(0.0D);
			ppayment.setHomeShopId(Long.valueOf(0));
			ppayment.setHomeShopShared(0.0D);
			ppayment.setHomeShopKezhuCreditBefore(0.0D);
			ppayment.setHomeShopKezhuCreditAfter(0.0D);
			ppayment.setHomeShopGroupCreditBefore(0.0D);
			ppayment.setHomeShopGroupCreditAfter(0.0D);
			ppayment.setInviterId(Long.valueOf(0));
			ppayment.setInviterShared(0.0D);
			ppayment.setInviterPointsBefore(0.0D);
			ppayment.setInviterPointsAfter(0.0D);
			ppayment.setKezhuPointCardId(Long.valueOf(0));
			ppayment.setKezhuDutyPointsBefore(0.0D);
			ppayment.setKezhuDutyPointsAfter(0.0D);
			ppayment.setKezhuId(Long.valueOf(0));
			ppayment.setKezhuShared(0.0D);
			ppayment.setKezhuCreditBefore(0.0D);
			ppayment.setKezhuCreditAfter(0.0D);
			ppayment.setRankTime(null);
			ppayment.setRank(0);
			ppayment.setCancelled(0);
			ppayment.setCancelId(Long.valueOf(0));
			ppayment.setFrozened(0);
			ppayment.setFrozenId(Long.valueOf(0));
			ppayment.setPayType("card_recharge");
			ppayment.setCashPaid(access);
			ppayment.setUserId(customer.getId());
			ppayment.setShopId(shop.getId());
			paymentsDao.insertSelective(ppayment);

			// For a recharge, only cashPaid, balanceReceived and the card balances carry values;
			// the share columns stay zero.
			cardpayments cardpay = new cardpayments();
			cardpay.setCashPaid(0.0D);
			cardpay.setBalanceReceived(0.0D);
			cardpay.setCancelled(0);
			cardpay.setServeShopId(Long.valueOf(0));
			cardpay.setServeShopShared(0.0D);
			cardpay.setServeShopCreditBefore(0.0D);
			cardpay.setServeShopCreditAfter(0.0D);
			cardpay.setCardShopId(Long.valueOf(0));
			cardpay.setCardShopShared(0.0D);
			cardpay.setCardShopCreditBefore(0.0D);
			cardpay.setCardShopCreditAfter(0.0D);
			cardpay.setBalancePaid(0.0D);
			cardpay.setPaymentId(ppayment.getId());
			cardpay.setPayType("card_recharge");
			cardpay.setCashPaid(access);
			cardpay.setBalanceReceived(recharge);
			cardpay.setCreateTime(now);

			cards card = cardsDao.getUserCard(shop.getId(), customer.getId());
			// With no card yet, one is inserted with the recharge as both balance and
			// balanceRecharged, and its cardpayment runs from 0 to the recharge.
			if (card == null) {
				cards newcard = new cards();
				newcard.setBalance(0.0D);
				newcard.setBalanceRecharged(0.0D);
				newcard.setBalanceConsumedLocal(0.0D);
				newcard.setBalanceConsumedGroup(0.0D);
				newcard.setDutyPoints(0.0D);
				newcard.setFrozened(0);
				newcard.setLevel("kezhu");
				newcard.setShopId(shop.getId());
				newcard.setUserId(customer.getId());
				newcard.setBalance(recharge);
				newcard.setBalanceRecharged(recharge);
				newcard.setCreateTime(now);
				this.cardsDao.insertSelective(newcard);
				cardpay.setCardId(newcard.getId());
				cardpay.setBalanceBefore(0.0D);
				cardpay.setBalanceAfter(recharge);
			} else {
				// For an existing card, a partial card object updates only balance and
				// balanceRecharged: a balance of 30 plus a recharge of 100 becomes 130.
				cards updcard = new cards();
				updcard.setId(card.getId());
				updcard.setBalance(card.getBalance().doubleValue() + recharge);
				updcard.setBalanceRecharged(card.getBalanceRecharged() + recharge);
				this.cardsDao.updateByPrimaryKeySelective(updcard);
				cardpay.setCardId(card.getId());
				cardpay.setBalanceBefore(card.getBalance());
				cardpay.setBalanceAfter(card.getBalance() + recharge);
			}
			this.cardpaymentsDao.insertSelective(cardpay);
			this.usersDao.setVersion(phone);
			return ppayment.getId().intValue();
		} catch (Exception e) {
			// On failure, setVersion runs before the rollback flag is set, and both happen before
			// -6 is returned.
			this.usersDao.setVersion(phone);
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return -6;
		}
	}

	/**
	 * Returns the new four-digit code as a string. Returns null when the phone is unknown or when
	 * the mapper update touched no rows. The value 36000 is passed to modifyUserMatchCode_xxx
	 * unchanged.
	 */
	@Override
	public String getMatchCode_xxx(String phone) {
		String result = null;
		users customer = usersDao.getUserByPhone(phone);
		if (customer == null) {
			return null;
		}
		// four-digit code in [1000, 9999]
		int randfour = 1000 + RANDOM.nextInt(9000);
		if (this.usersDao.modifyUserMatchCode_xxx(phone, randfour, 36000) > 0)
			result = randfour + "";
		return result;
	}

	@Override
	public shops getShopByWechatId(Integer shopWechatId) {
		return this.shopsDao.getShopByWechatId(shopWechatId);
	}

	@Override
	public int updateShopWechat(Long shopId, Integer shopWechatId, String shopWechatQrUrl) {
		return this.shopsDao.updateShopWechat(shopId, shopWechatId, shopWechatQrUrl);
	}

	@Override
	public List<Memberstoredailyreport> getMemberstoredailyreport(Long shopId, Date date) {
		return this.paymentsDao.getMemberstoredailyreport(shopId, date);
	}

	@Override
	public List<Memberstoresummaryreport> getMemberstoresummaryreport(Long shopId, Long managerId, LocalDate startDate,
			LocalDate stopDate) {
		return paymentsDao.getMemberstoresummaryreport(shopId, managerId, startDate, stopDate);
	}

	@Override
	public List<Memberinvitereport> getMemberInvitereport(Long shopId, String phone, LocalDate startDate,
			LocalDate stopDate) {
		return usersDao.getMemberinvitereport(shopId, phone, startDate, stopDate);
	}

	@Override
	public cards getUserCard(Long shopId, Long userId) {
		return cardsDao.getUserCard(shopId, userId);
	}

	@Override
	public List<MemberInviteDailyReport> getMemberInviteDailyReport(Long shopId, LocalDate date) {
		return usersDao.getMemberInviteDailyReport(shopId, date);
	}

	@Override
	public List<ShopUser> getShopUserList(Long shopId) {
		return usersDao.getShopUserList(shopId);
	}

	@Override
	public List<Memberinvitereport> getMemberInvitesummary(Long shopId, LocalDate startDate, LocalDate stopDate) {
		return usersDao.getMemberinvitesummary(shopId, startDate, stopDate);
	}

	@Override
	public int editShop(shops record) {
		return shopsDao.updateByPrimaryKeySelective(record);
	}

	/**
	 * Operation selector for updateUser and updateCard. Only the combinations those methods switch
	 * on have any effect; any other value returns the object unchanged, with nothing written.
	 */
	public enum Arithmetic {
		PLUS, REDUS, MULTIPLY, DIVIDE;
	}

	/**
	 * Selects which card figure updateCard changes: the balance or the duty points.
	 */
	public enum CardAttribute {
		BALANCE, POINTS;
	}

	/**
	 * Zeroes every amount, id and flag on the payment, sets rankTime to null and returns the same
	 * object. Selective inserts then write explicit zeros for columns a caller does not fill.
	 */
	public payments setPayments(payments payment) {
		payment.setOperatorId(Long.valueOf(0));
		payment.setTotalPrice(0.0D);
		payment.setCashPaid(0.0D);
		payment.setCardPaid(0.0D);
		payment.setPointsPaid(0.0D);
		payment.setPointsReturned(0.0D);
		payment.setUserId(Long.valueOf(0));
		payment.setUserPointsBefore(0.0D);
		payment.setUserPointsAfter(0.0D);
		payment.setCardId(Long.valueOf(0));
		payment.setDutyPointsBefore(0.0D);
		payment.setDutyPointsAfter(0.0D);
		payment.setShopId(Long.valueOf(0));
		payment.setShopShared(0.0D);
		payment.setShopKezhuCreditBefore(0.0D);
		payment.setShopKezhuCreditAfter(0.0D);
		payment.setShopGroupCreditBefore(0.0D);
		payment.setShopGroupCreditAfter(0.0D);
		payment.setAgentId(Long.valueOf(0));
		payment.setAgentShared(0.0D);
		payment.setAgentKezhuCreditBefore(0.0D);
		payment.setAgentKezhuCreditAfter(0.0D);
		payment.setHomeShopId(Long.valueOf(0));
		payment.setHomeShopShared(0.0D);
		payment.setHomeShopKezhuCreditBefore(0.0D);
		payment.setHomeShopKezhuCreditAfter(0.0D);
		payment.setHomeShopGroupCreditBefore(0.0D);
		payment.setHomeShopGroupCreditAfter(0.0D);
		payment.setInviterId(Long.valueOf(0));
		payment.setInviterShared(0.0D);
		payment.setInviterPointsBefore(0.0D);
		payment.setInviterPointsAfter(0.0D);
		payment.setKezhuPointCardId(Long.valueOf(0));
		payment.setKezhuDutyPointsBefore(0.0D);
		payment.setKezhuDutyPointsAfter(0.0D);
		payment.setKezhuId(Long.valueOf(0));
		payment.setKezhuShared(0.0D);
		payment.setKezhuCreditBefore(0.0D);
		payment.setKezhuCreditAfter(0.0D);
		payment.setRank(0);
		payment.setRankTime(null);
		payment.setCancelled(0);
		payment.setCancelId(Long.valueOf(0));
		payment.setFrozened(0);
		payment.setFrozenId(Long.valueOf(0));
		return payment;
	}

	/**
	 * Applies the same zeroing to a pointpayments row; savePointsPayment calls it before filling
	 * the card, amount and share fields.
	 */
	public pointpayments setpointspayment(pointpayments pointpayment) {
		pointpayment.setPointsConsumed(0.0D);
		pointpayment.setPointsRemainedBefore(0.0D);
		pointpayment.setPointsRemainedAfter(0.0D);
		pointpayment.setShopId(Long.valueOf(0));
		pointpayment.setShopKezhuShared(0.0D);
		pointpayment.setShopKezhuCreditBefore(0.0D);
		pointpayment.setShopKezhuCreditAfter(0.0D);
		pointpayment.setShopGroupShared(0.0D);
		pointpayment.setShopGroupCreditBefore(0.0D);
		pointpayment.setShopGroupCreditAfter(0.0D);
		pointpayment.setDutyShopId(Long.valueOf(0));
		pointpayment.setDutyShopKezhuShared(0.0D);
		pointpayment.setDutyShopKezhuCreditBefore(0.0D);
		pointpayment.setDutyShopKezhuCreditAfter(0.0D);
		pointpayment.setDutyShopGroupShared(0.0D);
		pointpayment.setDutyShopGroupCreditBefore(0.0D);
		pointpayment.setDutyShopGroupCreditAfter(0.0D);
		pointpayment.setKezhuShopId(Long.valueOf(0));
		pointpayment.setKezhuShared(0.0D);
		pointpayment.setKezhuCreditBefore(0.0D);
		pointpayment.setKezhuCreditAfter(0.0D);
		pointpayment.setCancelled(0);
		return pointpayment;
	}

	/**
	 * Adjusts the user's points in memory only, and callers write the user. attribute must be
	 * points; anything else returns the user untouched.
	 */
	public users updateUser(String attribute, Arithmetic arithmetic, users user, shops shop, double price,
			String type) {
		// The return rate is rounded half-up to two decimals before use, so a rate of 0.056 acts
		// as 0.06.
		BigDecimal bg = new BigDecimal(shop.getReturnPercent().floatValue());
		double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		switch (attribute) {
		case "points":
			switch (arithmetic) {
			case PLUS:
				// With type return, PLUS credits price × rate to points and to pointsReturned, and
				// also to pointsFrozened when the shop's frozened flag is 1. A price of 200 at
				// 0.05 adds 10.
				if ("return".equals(type)) {
					bg = new BigDecimal(user.getPoints().doubleValue() + price * f1);
					double f2 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
					user.setPoints(Double.valueOf(f2));
					if (shop.getFrozened().intValue() == 1) {
						bg = new BigDecimal(user.getPointsFrozened().doubleValue() + price * f1);
						double f3 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
						user.setPointsFrozened(Double.valueOf(f3));
					}
					bg = new BigDecimal(user.getPointsReturned().doubleValue() + price * f1);
					double f4 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
					user.setPointsReturned(Double.valueOf(f4));

					return user;
				}
				// Without type return, PLUS adds the raw price.
				bg = new BigDecimal(user.getPoints().doubleValue() + price);
				f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
				user.setPoints(Double.valueOf(f1));
				return user;

			case REDUS:
				// REDUS subtracts the price from points, and from pointsFrozened too when the shop
				// is frozen, keeping the frozen part in step.
				bg = new BigDecimal(user.getPoints().doubleValue() - price);
				f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
				user.setPoints(Double.valueOf(f1));
				if (shop.getFrozened().intValue() == 1) {
					bg = new BigDecimal(user.getPointsFrozened().doubleValue() - price);
					double f2 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
					user.setPointsFrozened(Double.valueOf(f2));
				}
				return user;
			default:
				return user;
			}
		}
		return user;
	}

	/**
	 * Builds an in-memory card for this customer and shop, with all balances and duty points at
	 * zero, level kezhu and the shop's frozen flag. It does not save the card.
	 */
	public cards newCard(users customer, shops shop, Date now) {
		cards card = new cards();
		card.setBalance(0.0D);
		card.setBalanceConsumedGroup(0.0D);
		card.setBalanceRecharged(0.0D);
		card.setBalanceConsumedLocal(0.0D);
		card.setDutyPoints(0.0D);
		card.setUserId(customer.getId());
		card.setShopId(shop.getId());
		card.setLevel("kezhu");
		card.setFrozened(shop.getFrozened());
		card.setCreateTime(now);
		return card;
	}

	/**
	 * Changes one card figure, writes the card and returns it, rounding results half-up to two
	 * decimals. BALANCE supports only REDUS: the balance drops by num and balanceConsumedLocal
	 * rises by num. POINTS supports PLUS and REDUS on dutyPoints.
	 */
	public cards updateCard(CardAttribute type, Arithmetic arithmetic, cards card, users customer, shops shop,
			double num, Date now) {
		BigDecimal bg;
		switch (type) {
		case BALANCE:
			switch (arithmetic) {
			case REDUS:
				if (card == null)
					card = newCard(customer, shop, now);

				bg = new BigDecimal(card.getBalance().doubleValue() - num);
				double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
				bg = new BigDecimal(card.getBalanceConsumedLocal().doubleValue() + num);
				double f2 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
				card.setBalance(Double.valueOf(f1));
				card.setBalanceConsumedLocal(Double.valueOf(f2));
				this.cardsDao.updateByPrimaryKeySelective(card);
				break;
			}
			break;
		case POINTS:
			switch (arithmetic) {
			case PLUS:
				// With no shop, num is already the amount to add, as saveKezhuDutyPoints passes
				// it. With a shop, num is a price and price × returnPercent is added: 200 at 0.05
				// adds 10.
				if (shop == null) {
					bg = new BigDecimal(card.getDutyPoints().doubleValue() + num);
					double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
					card.setDutyPoints(Double.valueOf(f1));
					this.cardsDao.updateByPrimaryKeySelective(card);
				} else {
					// A missing card is created and inserted here, which gives a first-time
					// customer a card at the selling shop.
					if (card == null) {
						bg = new BigDecimal(num * shop.getReturnPercent().floatValue());
						double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

						card = newCard(customer, shop, now);

						card.setDutyPoints(Double.valueOf(f1));
						this.cardsDao.insertSelective(card);
					} else {
						bg = new BigDecimal(card.getDutyPoints().doubleValue() + num * shop.getReturnPercent().floatValue());

						double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
						card.setDutyPoints(Double.valueOf(f1));
						this.cardsDao.updateByPrimaryKeySelective(card);
					}
				}
				break;

			case REDUS:
				if (card == null)
					card = newCard(customer, shop, now);
				bg = new BigDecimal(card.getDutyPoints().doubleValue() - num);
				double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
				card.setDutyPoints(Double.valueOf(f1));
				this.cardsDao.updateByPrimaryKeySelective(card);
				break;
			}
			break;
		}
		return card;
	}

	/**
	 * Builds the cardpayments row for one draw of price from a card. The caller supplies the
	 * balance before, the balance after is balance − price, and the caller inserts the row. For
	 * card_group it also adds fee to the card's balanceConsumedGroup and credits both the serving
	 * shop and the card's own shop, writing both shops. The card itself is written at the end.
	 */
	public cardpayments saveCardPayment(Long ppaymentId, cards card, double price, Date now, double balance,
			String payType, shops shop, double fee) {
		cardpayments cardpay = new cardpayments();
		cardpay.setPaymentId(ppaymentId);
		cardpay.setCardId(card.getId());
		cardpay.setBalancePaid(price);
		cardpay.setCreateTime(now);
		cardpay.setPayType(payType);
		cardpay.setCashPaid(0.0D);
		cardpay.setBalanceReceived(0.0D);
		cardpay.setServeShopId(Long.valueOf(0));
		cardpay.setServeShopShared(0.0D);
		cardpay.setServeShopCreditBefore(0.0D);
		cardpay.setServeShopCreditAfter(0.0D);
		cardpay.setCardShopId(Long.valueOf(0));
		cardpay.setCardShopShared(0.0D);
		cardpay.setCardShopCreditBefore(0.0D);
		cardpay.setCardShopCreditAfter(0.0D);
		cardpay.setCancelled(Integer.valueOf(0));
		cardpay.setBalanceBefore(balance);
		cardpay.setBalanceAfter(balance - price);
		// Example: a fee of 50 with shopSharePercent 0.02 and dutyShopSharePercent 0.01 adds 1.00
		// to the serving shop's groupCredit and 0.50 to the card shop's.
		if ("card_group".equals(payType)) {
			card.setBalanceConsumedGroup(card.getBalanceConsumedGroup() + fee);
			kezhuconfig cfgofcardgroup = this.configDao.getConfigByType("card_group");

			// The share percentages are rounded to two decimals before multiplying; the products
			// themselves are stored unrounded.
			BigDecimal bg = new BigDecimal(cfgofcardgroup.getShopSharePercent().floatValue());

			double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			cardpay.setServeShopId(shop.getId());
			cardpay.setServeShopShared(fee * f1);
			cardpay.setServeShopCreditBefore(shop.getGroupCredit());
			cardpay.setServeShopCreditAfter(shop.getGroupCredit() + fee * f1);
			shop.setGroupCredit(shop.getGroupCredit() + fee * f1);
			this.shopsDao.updateByPrimaryKeySelective(shop);
			shops pcardshop = this.shopsDao.selectByPrimaryKey(card.getShopId());

			BigDecimal bg1 = new BigDecimal(cfgofcardgroup.getDutyShopSharePercent().floatValue());
			double f2 = bg1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			cardpay.setCardShopId(pcardshop.getId());
			cardpay.setCardShopShared(fee * f2);
			cardpay.setCardShopCreditBefore(pcardshop.getGroupCredit());
			cardpay.setCardShopCreditAfter(pcardshop.getGroupCredit() + fee * f2);
			pcardshop.setGroupCredit(pcardshop.getGroupCredit() + fee * f2);
			this.shopsDao.updateByPrimaryKeySelective(pcardshop);
		}
		// For card_home, callers pass a fee of 0, so balanceConsumedLocal is unchanged here;
		// updateCard adds the amount afterwards.
		if ("card_home".equals(payType)) {
			card.setBalanceConsumedLocal(card.getBalanceConsumedLocal() + fee);
		}
		this.cardsDao.updateByPrimaryKeySelective(card);
		return cardpay;
	}

	/**
	 * Shares part of the price with the customer's inviter when the inviter exists and the config
	 * gives a nonzero inviterSharePercent. The inviter's points and pointsInvite rise by price ×
	 * percent, rounded: 200 at 0.01 adds 2.00. The payment records the inviter id, the share and
	 * the points before and after. The same share is then credited to the inviter's card at this
	 * shop through saveKezhuDutyPoints.
	 */
	public payments saveInviter(users customer, kezhuconfig config, payments ppayment, double price, shops shop,
			Date now) {
		if ((customer.getInviterId() != null) && (customer.getInviterId().longValue() != 0) && (config != null)) {
			users inviter = this.usersDao.selectByPrimaryKey(customer.getInviterId());
			if ((inviter != null) && (config.getInviterSharePercent() != null)
					&& (Double.parseDouble(String.valueOf(config.getInviterSharePercent())) != 0.0D)) {
				BigDecimal bg = new BigDecimal(price * config.getInviterSharePercent().floatValue());
				double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
				BigDecimal bg0 = new BigDecimal(f1 + inviter.getPoints().doubleValue());
				double f2 = bg0.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
				ppayment.setInviterId(inviter.getId());
				ppayment.setInviterShared(f1);
				ppayment.setInviterPointsBefore(inviter.getPoints().doubleValue());
				ppayment.setInviterPointsAfter(f2);
				inviter.setPoints(Double.valueOf(f2));
				inviter.setPointsInvite(new BigDecimal(inviter.getPointsInvite().doubleValue() + f1).setScale(2, BigDecimal.ROUND_HALF_UP)
						.doubleValue());
				cards card = this.cardsDao.getUserCard(shop.getId(), inviter.getId());
				if (card == null)
					card = newCard(inviter, shop, now);
				this.usersDao.updateByPrimaryKeySelective(inviter);
				ppayment = saveKezhuDutyPoints(ppayment, inviter, ppayment.getInviterShared(), config, now, card,
						price);
			}
		}
		return ppayment;
	}

	/**
	 * Credits the customer's home shop with price × homeShopSharePercent, rounded, unless the use
	 * case is home or the config, percent or home shop is missing. A group use case raises
	 * groupCredit and all others raise kezhuCredit: 200 at 0.02 adds 4.00. The before and after
	 * values go on the payment, and the home shop row is written.
	 */
	public payments saveHomeShop(payments ppayment, String useCase, kezhuconfig config, shops customerHome,
			double price) {
		if ((!"home".equals(useCase)) && (config != null) && (config.getHomeShopSharePercent() != null)
				&& (customerHome != null)) {
			BigDecimal bg = new BigDecimal(config.getHomeShopSharePercent().floatValue() * price);
			double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			ppayment.setHomeShopId(customerHome.getId());
			ppayment.setHomeShopShared(f1);
			if ("group".equals(useCase)) {
				ppayment.setHomeShopGroupCreditBefore(customerHome.getGroupCredit().doubleValue());
				bg = new BigDecimal(customerHome.getGroupCredit().doubleValue() + f1);
				ppayment.setHomeShopGroupCreditAfter(bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
				customerHome.setGroupCredit(bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
			} else {
				bg = new BigDecimal(customerHome.getKezhuCredit().doubleValue() + f1);
				ppayment.setHomeShopKezhuCreditBefore(customerHome.getKezhuCredit().doubleValue());
				ppayment.setHomeShopKezhuCreditAfter(bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
				customerHome.setKezhuCredit(bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
			}
			this.shopsDao.updateByPrimaryKeySelective(customerHome);
		}
		return ppayment;
	}

	/**
	 * Credits the agent shop's kezhuCredit with price × agentSharePercent. This happens only when
	 * the shop's agentId is nonzero, the agent row exists and the percent is nonzero. The payment
	 * records the agent id, the rounded share and the credit before and after.
	 */
	public payments saveAgent(payments ppayment, kezhuconfig config, Long agentId, double price) {
		if ((config != null) && (agentId.longValue() != 0)) {
			shops agent = this.shopsDao.selectByPrimaryKey(agentId);
			if ((agent != null) && (config.getAgentSharePercent() != null)
					&& (Double.parseDouble(String.valueOf(config.getAgentSharePercent())) != 0.0D)) {
				BigDecimal bg1 = new BigDecimal(
						agent.getKezhuCredit().doubleValue() + price * config.getAgentSharePercent().floatValue());
				double f2 = bg1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
				ppayment.setAgentId(agentId);
				BigDecimal bg = new BigDecimal(price * config.getAgentSharePercent().floatValue());
				ppayment.setAgentShared(bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
				ppayment.setAgentKezhuCreditBefore(agent.getKezhuCredit().doubleValue());
				ppayment.setAgentKezhuCreditAfter(f2);
				agent.setKezhuCredit(Double.valueOf(f2));
				this.shopsDao.updateByPrimaryKeySelective(agent);
			}
		}
		return ppayment;
	}

	/**
	 * Records on the payment the share of price × kezhuSharePercent for the shop with id 1. That
	 * shop's row is credited only when the payment's pay type is not point; for point, the before
	 * and after are recorded but the row is left unchanged.
	 */
	public payments saveKezhu(payments ppayment, kezhuconfig config, double price) {
		if ((config != null) && (config.getKezhuSharePercent() != null)
				&& (Double.parseDouble(String.valueOf(config.getKezhuSharePercent())) != 0.0D)) {
			BigDecimal bg = new BigDecimal(config.getKezhuSharePercent().floatValue() * price);
			double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			shops kezhuShop = this.shopsDao.selectByPrimaryKey(Long.valueOf(1L));
			ppayment.setKezhuId(kezhuShop.getId());
			ppayment.setKezhuShared(f1);
			ppayment.setKezhuCreditBefore(kezhuShop.getKezhuCredit().doubleValue());
			BigDecimal bg1 = new BigDecimal(kezhuShop.getKezhuCredit().doubleValue() + f1);
			ppayment.setKezhuCreditAfter(bg1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
			if ("point".equals(ppayment.getPayType()))
				return ppayment;
			kezhuShop.setKezhuCredit(bg1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
			this.shopsDao.updateByPrimaryKeySelective(kezhuShop);
		}
		return ppayment;
	}

	/**
	 * Adds price × inviterSharePercent to the given card's duty points; this is the shop-less
	 * PLUS, so no return rate applies. It then records on the payment the card id, plus shop 1's
	 * kezhuCredit and that value plus inviterShared as duty points before and after. Shop 1 is
	 * read but not written.
	 */
	public payments saveKezhuDutyPoints(payments ppayment, users inviter, double inviterShared, kezhuconfig config,
			Date now, cards card, double price) {
		updateCard(CardAttribute.POINTS, Arithmetic.PLUS, card, inviter, null,
				price * Double.parseDouble(String.valueOf(config.getInviterSharePercent())), now);

		shops shop = this.shopsDao.selectByPrimaryKey(Long.valueOf(1L));
		ppayment.setKezhuPointCardId(card.getId());
		ppayment.setKezhuDutyPointsBefore(shop.getKezhuCredit().doubleValue());
		BigDecimal bg = new BigDecimal(shop.getKezhuCredit().doubleValue() + inviterShared);
		ppayment.setKezhuDutyPointsAfter(bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
		return ppayment;
	}

	/**
	 * Credits the sale's returned points to the customer's card at the shop and to the customer.
	 * dutyPointsBefore is taken before updateCard and dutyPointsAfter after it, and both are then
	 * rounded. The customer row is always written, even when price is 0 and no points were added.
	 */
	public payments saveDutyPoints(payments ppayment, cards card, users customer, shops shop, double price, Date now) {
		ppayment.setDutyPointsBefore(card == null ? 0.0D : card.getDutyPoints().doubleValue());
		// updateCard may create and insert the card, so the card id is read from its return value.
		card = updateCard(CardAttribute.POINTS, Arithmetic.PLUS, card, customer, shop, price, now);
		ppayment.setCardId(card.getId());
		ppayment.setDutyPointsAfter(card.getDutyPoints().doubleValue());
		BigDecimal bg = new BigDecimal(ppayment.getDutyPointsBefore().doubleValue());
		BigDecimal bg1 = new BigDecimal(ppayment.getDutyPointsAfter().doubleValue());
		double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		double f2 = bg1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		ppayment.setDutyPointsBefore(f1);
		ppayment.setDutyPointsAfter(f2);
		if (price != 0.0D) {
			customer = updateUser("points", Arithmetic.PLUS, customer, shop, price, "return");
		}
		this.usersDao.updateByPrimaryKeySelective(customer);
		return ppayment;
	}

	/**
	 * Sets userId and the customer's points before and after the sale on the payment, working back
	 * from the current points, which callers must already have updated. For a purchase, the before
	 * value is points − price × rate. For pointConsume it is points + price − price × rate, which
	 * adds back the spent points. The customer is not written here.
	 */
	public payments saveCustomer(payments ppayment, users customer, double price, shops shop, String way) {
		ppayment.setUserId(customer.getId());
		BigDecimal bg = new BigDecimal(shop.getReturnPercent().floatValue());
		double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		ppayment.setUserPointsAfter(customer.getPoints().doubleValue());
		BigDecimal bg1 = new BigDecimal(customer.getPoints().doubleValue() + price - price * f1);
		double pointConsumePoints = bg1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		BigDecimal bg2 = new BigDecimal(customer.getPoints().doubleValue() - price * f1);
		double points = bg2.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		ppayment.setUserPointsBefore("pointConsume".equals(way) ? pointConsumePoints : points);
		return ppayment;
	}

	/**
	 * Credits the selling shop with price × shopSharePercent, unless the use case is home or the
	 * config or percent is missing. A group use case raises groupCredit and any other raises
	 * kezhuCredit, with before and after recorded on the payment. The shop's pointsReturned tally
	 * always rises, and the shop is always written.
	 */
	public payments saveShop(String useCase, shops shop, double price, kezhuconfig config, payments ppayment) {
		BigDecimal bg;
		if ((!"home".equals(useCase)) && (config != null) && (config.getShopSharePercent() != null)) {
			bg = new BigDecimal(config.getShopSharePercent().floatValue() * price);
			double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			ppayment.setShopShared(f1);
			if (useCase.equals("group")) {
				BigDecimal bg1 = new BigDecimal(shop.getGroupCredit().doubleValue() + f1);
				ppayment.setShopGroupCreditBefore(shop.getGroupCredit().doubleValue());
				ppayment.setShopGroupCreditAfter(bg1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
				shop.setGroupCredit(Double.valueOf(bg1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
			} else {
				BigDecimal bg1 = new BigDecimal(shop.getKezhuCredit().doubleValue() + f1);
				ppayment.setShopKezhuCreditBefore(shop.getKezhuCredit().doubleValue());
				ppayment.setShopKezhuCreditAfter(bg1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
				shop.setKezhuCredit(Double.valueOf(bg1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
			}
		}
		// This uses the raw rate, not the two-decimal rounded rate that updateUser applies to the
		// customer.
		bg = new BigDecimal(shop.getPointsReturned().doubleValue() + price * shop.getReturnPercent().floatValue());
		double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		shop.setPointsReturned(Double.valueOf(f1));
		this.shopsDao.updateByPrimaryKeySelective(shop);
		return ppayment;
	}

	/**
	 * Spends price across the cards in list order, taking each card's full duty points until the
	 * remainder fits: a price of 30 over cards with 20 and 50 takes 20, then 10. Each draw gets
	 * its own pointpayments row from savePointsPayment before updateCard lowers the card, so the
	 * row's before value is the card's balance before the draw. Returns the same payment object.
	 */
	public payments consumeAllCardsPoints(List<cards> userAvailablePointsList, double price, users customer,
			shops shop, Date now, payments ppayment, kezhuconfig pointconfig) {
		double remain = price;
		for (int i = 0; i < userAvailablePointsList.size(); i++) {
			pointpayments pointpay = new pointpayments();
			// Stops once the price is covered, and a zero or negative price spends nothing.
			// pointConsume checks beforehand that the card total reaches the price.
			if (remain <= 0.0D)
				break;
			double fee = 0.0D;
			cards cardItem = userAvailablePointsList.get(i);
			if (remain > cardItem.getDutyPoints().doubleValue()) {
				fee = cardItem.getDutyPoints().doubleValue();
			} else {
				fee = remain;
			}

			pointpay.setPaymentId(ppayment.getId());
			ppayment = savePointsPayment(ppayment, pointpay, cardItem, fee, now, shop, pointconfig, customer);

			cardItem = updateCard(CardAttribute.POINTS, Arithmetic.REDUS, cardItem, customer, shop, fee, now);

			remain -= fee;
		}
		return ppayment;
	}

	/**
	 * Writes one pointpayments row for a fee drawn from a card and moves shares between shops
	 * according to where the card belongs. A card of the selling shop gives point_home, and that
	 * shop's pointsConsumedHome grows by the fee. A card of another shop in the same nonzero group
	 * gives point_group, with shares to both shops' groupCredit. Otherwise it is point_cross:
	 * shares go to the kezhuCredit of the selling shop, the card's shop and shop 1. Reassigning
	 * pointconfig inside this method does not change the caller's variable.
	 */
	public payments savePointsPayment(payments ppayment, pointpayments pointpay, cards card, double fee, Date now,
			shops shop, kezhuconfig pointconfig, users customer) {
		pointpay = setpointspayment(pointpay);
		pointpay.setCardId(card.getId());
		pointpay.setPointsConsumed(fee);
		pointpay.setPointsRemainedBefore(card.getDutyPoints().doubleValue());
		pointpay.setPointsRemainedAfter(card.getDutyPoints().doubleValue() - fee);
		pointpay.setCreateTime(now);
		// Shop ids are compared as int values.
		if (shop.getId().intValue() == card.getShopId().intValue()) {
			pointpay.setPayType("point_home");
			BigDecimal bg = new BigDecimal(shop.getPointsConsumedHome().doubleValue() + fee);
			shop.setPointsConsumedHome(bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
			this.shopsDao.updateByPrimaryKeySelective(shop);

		} else {
			shops dutyshop = this.shopsDao.selectByPrimaryKey(card.getShopId());
			// The selling shop's group must be nonzero and equal to the group of the card's shop.
			if ((shop.getGroupId() != null) && (shop.getGroupId().longValue() != 0)
						&& (shop.getGroupId().intValue() == dutyshop.getGroupId().intValue())) {
				pointpay.setPayType("point_group");
				pointconfig = this.configDao.getConfigByType("point_group");
				if (pointconfig != null && pointconfig.getShopSharePercent() != null) {
					BigDecimal bg = new BigDecimal(shop.getGroupCredit().doubleValue()
							+ fee * pointconfig.getShopSharePercent().floatValue());
					double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

					pointpay.setShopId(shop.getId());
					bg = new BigDecimal(fee * pointconfig.getShopSharePercent().floatValue());
					pointpay.setShopGroupShared(bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
					pointpay.setShopGroupCreditBefore(shop.getGroupCredit().doubleValue());
					pointpay.setShopGroupCreditAfter(f1);
					shop.setGroupCredit(f1);
					this.shopsDao.updateByPrimaryKeySelective(shop);
				}
				if (pointconfig != null && pointconfig.getDutyShopSharePercent() != null) {
					BigDecimal bg = new BigDecimal(dutyshop.getGroupCredit().doubleValue()
							+ fee * pointconfig.getDutyShopSharePercent().floatValue());
					double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

					pointpay.setDutyShopId(dutyshop.getId());
					bg = new BigDecimal(fee * pointconfig.getDutyShopSharePercent().floatValue());
					pointpay.setDutyShopGroupShared(bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
					pointpay.setDutyShopGroupCreditBefore(dutyshop.getGroupCredit().doubleValue());
					pointpay.setDutyShopGroupCreditAfter(f1);
					dutyshop.setGroupCredit(f1);
					// The card shop's pointsConsumedGroup tally grows only in this block, so it is
					// not raised when the config has no dutyShopSharePercent.
					bg = new BigDecimal(dutyshop.getPointsConsumedGroup().doubleValue() + fee);
					dutyshop.setPointsConsumedGroup(bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
					this.shopsDao.updateByPrimaryKeySelective(dutyshop);
				}
			} else {
				pointpay.setPayType("point_cross");
				pointconfig = this.configDao.getConfigByType("point_cross");
				if (pointconfig != null && pointconfig.getShopSharePercent() != null) {
					BigDecimal bg = new BigDecimal(shop.getKezhuCredit().doubleValue()
							+ fee * pointconfig.getShopSharePercent().floatValue());
					double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
					pointpay.setShopId(shop.getId());
					bg = new BigDecimal(fee * pointconfig.getShopSharePercent().floatValue());
					pointpay.setShopKezhuShared(bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
					pointpay.setShopKezhuCreditBefore(shop.getKezhuCredit().doubleValue());
					pointpay.setShopKezhuCreditAfter(f1);
					shop.setKezhuCredit(f1);
					this.shopsDao.updateByPrimaryKeySelective(shop);
				}
				if (pointconfig != null && pointconfig.getDutyShopSharePercent() != null) {
					BigDecimal bg = new BigDecimal(dutyshop.getKezhuCredit().doubleValue()
							+ fee * pointconfig.getDutyShopSharePercent().floatValue());
					double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
					pointpay.setDutyShopId(dutyshop.getId());
					bg = new BigDecimal(fee * pointconfig.getDutyShopSharePercent().floatValue());
					pointpay.setDutyShopKezhuShared(bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
					pointpay.setDutyShopKezhuCreditBefore(dutyshop.getKezhuCredit().doubleValue());
					pointpay.setDutyShopKezhuCreditAfter(f1);
					dutyshop.setKezhuCredit(f1);
					bg = new BigDecimal(dutyshop.getPointsConsumedCross().doubleValue() + fee);
					dutyshop.setPointsConsumedCross(bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
					this.shopsDao.updateByPrimaryKeySelective(dutyshop);
				}
				if (pointconfig != null && pointconfig.getKezhuSharePercent() != null) {
					// Example: a fee of 10 with kezhuSharePercent 0.1 adds 1.00 to shop 1's
					// kezhuCredit.
					shops kezhu = this.shopsDao.selectByPrimaryKey(Long.valueOf(1L));
					BigDecimal bg = new BigDecimal(kezhu.getKezhuCredit().doubleValue()
							+ fee * pointconfig.getKezhuSharePercent().floatValue());
					double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
					bg = new BigDecimal(fee * pointconfig.getKezhuSharePercent().floatValue());
					pointpay.setKezhuShopId(kezhu.getId());
					pointpay.setKezhuShared(bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
					pointpay.setKezhuCreditBefore(kezhu.getKezhuCredit().doubleValue());
					pointpay.setKezhuCreditAfter(f1);

					kezhu.setKezhuCredit(f1);
					this.shopsDao.updateByPrimaryKeySelective(kezhu);
				}
			}
		}
		this.pointpaymentsDao.insertSelective(pointpay);
		return ppayment;
	}

	/**
	 * Pays price from the customer's group cards in list order, each card covering the smaller of
	 * the remainder and its balance. A draw from this shop's card is card_home: cardPaid becomes
	 * the fee and shopShared becomes price − fee. Other cards are card_group and credit the shops
	 * through saveCardPayment. Example: a price of 150 with the shop's own card at 100 listed
	 * first and another card at 80: the own card pays 100 with shopShared 50, and the other pays
	 * 50.
	 */
	public cards consumeAllCards(List<cards> userAvalableGroupStoreList, double price, Date now, payments ppayment,
			users customer, shops shop) {
		cards card = null;
		double remain = price;
		boolean flag = true;
		// The loop ends early once remain reaches 0.
		for (int i = 0; i < userAvalableGroupStoreList.size() && remain > 0.0D; i++) {
			double fee = 0.0D;
			cards carditem = userAvalableGroupStoreList.get(i);
			if (remain > carditem.getBalance().doubleValue()) {
				fee = carditem.getBalance().doubleValue();
			} else {
				fee = remain;
			}
			cardpayments cardpayment;
			if (shop.getId().intValue() == carditem.getShopId().intValue()) {
				flag = false;
				ppayment.setCardPaid(new BigDecimal(fee).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
				ppayment.setShopShared(new BigDecimal(price - fee).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
				cardpayment = saveCardPayment(ppayment.getId(), carditem, fee, now, carditem.getBalance(),
						"card_home", shop,0);
			} else {
				cardpayment = saveCardPayment(ppayment.getId(), carditem, fee, now, carditem.getBalance(),
						"card_group", shop,fee);
			}

			this.cardpaymentsDao.insert(cardpayment);
			// saveCardPayment read the balance before this deduction, so its row holds the
			// balances before and after the draw.
			carditem = updateCard(CardAttribute.BALANCE, Arithmetic.REDUS, carditem, customer, shop, fee, now);

			// Returns the card of this shop if it was drawn, else null.
			if (shop.getId().intValue() == carditem.getShopId().intValue()) {
				card = carditem;
			}
			remain -= fee;
		}
		// flag stays true when no card of this shop was drawn; the whole price then counts as
		// shopShared and cardPaid is 0. In both cases the group credit before and after are read
		// from the shop object, which card_group draws in the loop may already have raised. They
		// are recorded on the payment, and the shop is not written here.
		if (flag) {
			ppayment.setCardPaid(0.0D);
			ppayment.setShopShared(new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
			ppayment.setShopGroupCreditBefore(shop.getGroupCredit());
			ppayment.setShopGroupCreditAfter(new BigDecimal(
					shop.getGroupCredit() + ppayment.getShopShared().doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP)
							.doubleValue());
		} else {
			ppayment.setShopGroupCreditBefore(shop.getGroupCredit());
			ppayment.setShopGroupCreditAfter(new BigDecimal(
					shop.getGroupCredit() + ppayment.getShopShared().doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP)
							.doubleValue());
		}
		return card;
	}

	/**
	 * 根据邀请码获取成员
	 */
	@Override
	public List<Integer> getInviterCode(String code) {
		return shopsDao.getInviterCode(code);
	}

	/**
	 * 根据用户名获取用户
	 */
	@Override
	public ShopUser getUserByUserName(String username) {
		return this.shopsDao.getUserByUsername(username);
	}

	@Override
	public int insertSelective(shops record) {
		return shopsDao.insertSelective(record);
	}

	@Override
	public shops selectByPrimaryKey(Long id) {
		return this.shopsDao.selectByPrimaryKey(id);
	}

	/**
	 * Classifies a sale as type_home when the operator's shop is the customer's home shop, and as
	 * type_group when both shops share the same positive group id. Everything else is type_cross,
	 * except that a cash sale at a shop with agentId 0 becomes cash_cross_no_agent. The result is
	 * the config key, and with its prefix stripped it is the use case the share helpers test.
	 * Example: a selling shop and a home shop both in group 7 give cash_group.
	 */
	private String getConsumeType(ShopUser shopUser, users customer, shops customerHome, shops shop, String type) {
		String useCase;
		if (shopUser.getShopId().equals(customer.getShopId()))
			useCase = type + "_home";
		else if ((shop == null) || (customerHome == null)) {
			useCase = type + "_cross";
			if (shop.getAgentId().longValue() == 0L && "cash".equals(type)) {
				useCase = type + "_cross_no_agent";
			}
		} else if ((shop.getGroupId() == null) || (shop.getGroupId().longValue() <= 0L)
				|| (!shop.getGroupId().equals(customerHome.getGroupId()))) {
			useCase = type + "_cross";
			if (shop.getAgentId().longValue() == 0L && "cash".equals(type)) {
				useCase = type + "_cross_no_agent";
			}
		} else {
			useCase = type + "_group";
		}
		return useCase;
	}

	@Override
	public int updateByPrimaryKeySelective(shops record) {
		return shopsDao.updateByPrimaryKeySelective(record);
	}

	@Override
	public shops getShopTable(Long shopId) {
		return this.shopsDao.getShopTable(shopId);
	}

	/**
	 * maxId fixes the upper bound of the listing. On the first call (maxId null or 0) the mapper
	 * supplies the model and its maxId, and later calls pass that value back. A maxId of 0 lists
	 * nothing and leaves the data list unset.
	 */
	@Override
	public ServiceResultModel<shops> getInviteShops(Long shopId, String name, int offset, int limit, Long maxId) {
		ServiceResultModel<shops> model = new ServiceResultModel<shops>();
		if (maxId == null || maxId.equals(0l))
			model = shopsDao.getInviteShopsMaxId(shopId, name);
		else
			model.setMaxId(maxId);
		if (!model.getMaxId().equals(0l)) {
			List<shops> list = shopsDao.getInviteShops(shopId, name, offset, limit, model.getMaxId());
			model.setDate(list);
		}
		return model;
	}

	@Override
	public List<Operates> getShopCheckOut() {
		return operatesDao.getCheckOut();
	}

	@Override
	public Long getShopIdByInviterCode(String inviterCode) {
		return shopsDao.getShopIdByInviterCode(inviterCode);
	}

	/**
	 * Same lockout and result codes as shopUserLogin, but the account is found with
	 * getKezhuByUsername; failure counts and resets are still written through usersDao.
	 */
	@Override
	public Integer kezhuUserLogin(String username, String password) {
		int intresult = 0;
		ShopUser shopUser = shopsDao.getKezhuByUsername(username);
		if (shopUser != null) {
			Date now = new Date();
			long currenttimesnap = now.getTime();
			long lastvisittimesnap;
			if (shopUser.getLastVisit() != null) {
				lastvisittimesnap = shopUser.getLastVisit().getTime();
			} else {
				lastvisittimesnap = 0;
			}
			long misecondDiff = currenttimesnap - lastvisittimesnap;
			if ((shopUser.getFailNum() % 9 == 8) && misecondDiff < 3 * 60 * 1000) {
				return -2;
			}
			if (!shopUser.getPassword().equals(password)) {
				users updmember = new users();
				updmember.setId(shopUser.getId());
				updmember.setLastVisit(new Date());
				updmember.setFailNum(shopUser.getFailNum() + 1);
				this.usersDao.updateByPrimaryKeySelective(updmember);
				return -1;
			}
			users user = new users();
			user.setId(shopUser.getId());
			user.setFailNum(0);
			this.usersDao.updateByPrimaryKeySelective(user);
			intresult = shopUser.getId().intValue();
		} else {
			intresult = -1;
		}
		return intresult;
	}

	@Override
	public long countByExample(shopsExample example) {
		return this.shopsDao.countByExample(example);
	}

	@Override
	public int deleteByExample(shopsExample example) {
		return this.shopsDao.deleteByExample(example);
	}

	@Override
	public int deleteByPrimaryKey(Long id) {
		return this.shopsDao.deleteByPrimaryKey(id);
	}

	@Override
	public List<shops> selectByExample(shopsExample example) {
		return this.shopsDao.selectByExample(example);
	}

	@Override
	public int updateByExampleSelective(shops record, shopsExample example) {
		return this.shopsDao.updateByExampleSelective(record, example);
	}

	/**
	 * Uses the same maxId-bounded paging as getInviteShops, filtered by keyword.
	 */
	@Override
	public ServiceResultModel<shops> getUnExaminedShops(String keyword, Integer offset, Integer limit, Long maxId) {
		ServiceResultModel<shops> model = new ServiceResultModel<shops>();
		if (maxId == null || maxId.equals(0l))
			model = shopsDao.getUnExaminedShopsMaxId(keyword);
		else
			model.setMaxId(maxId);
		if (!model.getMaxId().equals(0l)) {
			List<shops> list = shopsDao.getUnExaminedShops(keyword, offset, limit, model.getMaxId());
			model.setDate(list);
		}
		return model;
	}

	/**
	 * Uses the same maxId-bounded paging, with the filters and sort passed through to the mapper.
	 */
	@Override
	public ServiceResultModel<shops> getAllShops(Integer classfiy, Integer type, Integer status, Integer frozened,
			Integer offset, Integer limit, Long maxId, String keyword, Integer sort) {
		ServiceResultModel<shops> model = new ServiceResultModel<shops>();
		if (maxId == null || maxId.equals(0l))
			model = shopsDao.getAllShopsMaxId(classfiy, type, status, frozened, keyword);
		else
			model.setMaxId(maxId);
		if (!model.getMaxId().equals(0l)) {
			List<shops> list = shopsDao.getAllShops(classfiy, type, status, frozened, keyword, offset,
					limit, model.getMaxId(), sort);
			model.setDate(list);
		}
		return model;
	}

	/**
	 * Uses the same maxId-bounded paging, scoped to one group.
	 */
	@Override
	public ServiceResultModel<shops> getShopsByGroup(Long groupId, String name, Integer offset,
			Integer limit, Long maxId) {
		ServiceResultModel<shops> model = new ServiceResultModel<shops>();
		if (maxId == null || maxId.equals(0l))
			model = shopsDao.getShopsByGroupMaxId(name, groupId);
		else
			model.setMaxId(maxId);
		if (!model.getMaxId().equals(0l)) {
			List<shops> list = shopsDao.getShopsByGroup(name, groupId, offset, limit, model.getMaxId());
			model.setDate(list);
		}
		return model;
	}

}
