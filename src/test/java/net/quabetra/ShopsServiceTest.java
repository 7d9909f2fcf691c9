/*
 * Builds a fixed shop network before each test and drives storeConsume, cashConsume, pointConsume
 * and cardStore through IShopsService, then checks the results with raw SQL. The member belongs to
 * a home shop in group 5, and the operator is staff at a second shop in that group, which has its
 * own agent shop; shop 1 receives the kezhu share. Each test inserts config rows that set the
 * share rates for a payment type. A nonzero member version makes every operation return -9, so
 * free() confirms that each call, whether it succeeded or was refused, leaves the version at 0.
 */
package net.quabetra;

import static org.junit.Assert.*;

import java.util.Map;
import java.util.function.Consumer;

import net.quabetra.dao.*;
import net.quabetra.model.ShopUser;
import net.quabetra.pojo.*;
import net.quabetra.service.IShopsService;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/** Consume and recharge: balances, points, credits and shares read back from the tables. */
public class ShopsServiceTest extends ContextTestBase {
    static final String PHONE = "13900000001";
    @Autowired IShopsService ss;
    @Autowired shopsMapper sm;
    @Autowired usersMapper um;
    @Autowired cardsMapper cm;
    @Autowired paymentsMapper pm;
    @Autowired NetConfigMapper cfm;
    JdbcTemplate db;
    shops home, shop, agent;
    users member;
    ShopUser op;

    /**
     * A null id leaves the id to the database; setUp passes 1 to create shop 1 with a fixed id.
     */
    shops shop(Long id, long group, long agent) {
        shops s = new shops();
        s.setId(id);
        s.setStatus("union");
        s.setGroupId(group);
        s.setAgentId(agent);
        s.setReturnPercent(0.1f);
        sm.insertSelective(s);
        return s;
    }

    users user(String phone, String type, long shopId) {
        users u = new users();
        u.setPhone(phone);
        u.setUserType(type);
        u.setShopId(shopId);
        um.insertSelective(u);
        return u;
    }

    long card(shops s, double balance, double points) {
        cards c = new cards();
        c.setUserId(member.getId());
        c.setShopId(s.getId());
        c.setBalance(balance);
        c.setDutyPoints(points);
        cm.insertSelective(c);
        return c.getId();
    }

    /**
     * Stores the rates for one payment type, in this order: serving shop, home shop, agent, kezhu,
     * and duty shop.
     */
    void cfg(String type, float shop, float home, float agent, float kezhu, float duty) {
        Config c = new Config();
        c.setType(type);
        c.setShopSharePercent(shop);
        c.setHomeShopSharePercent(home);
        c.setAgentSharePercent(agent);
        c.setKezhuSharePercent(kezhu);
        c.setDutyShopSharePercent(duty);
        cfm.insertSelective(c);
    }

    /**
     * Starts from a blank shop holding only the id, so updateByPrimaryKeySelective writes just the
     * fields the lambda sets; a null cannot be written this way, which is why group_id is cleared
     * with raw SQL later.
     */
    void shopSet(shops s, Consumer<shops> f) {
        shops t = new shops();
        t.setId(s.getId());
        f.accept(t);
        sm.updateByPrimaryKeySelective(t);
    }

    void memberSet(Consumer<users> f) {
        users t = new users();
        t.setId(member.getId());
        f.accept(t);
        um.updateByPrimaryKeySelective(t);
    }

    /**
     * queryForObject expects exactly one row, so a WHERE clause that matches nothing fails the
     * test rather than returning 0.
     */
    double q(String sql, Object... args) {
        return db.queryForObject(sql, Double.class, args);
    }

    double credit(String col, shops s) {
        return q("SELECT " + col + " FROM shops WHERE id=?", s.getId());
    }

    void free() {
        assertEquals(0, q("SELECT version FROM users WHERE phone=?", PHONE), 0);
    }

    @Before
    public void setUp() {
        db = jdbc();
        shop(1L, 0, 0);
        agent = shop(null, 0, 0);
        // Home and the serving shop share group 5, and only the serving shop has an agent.
        home = shop(null, 5, 0);
        shop = shop(null, 5, agent.getId());
        member = user(PHONE, "member_single", home.getId());
        // The operator is read back as a ShopUser, the form the consume methods take.
        op = ss.getUserById(user("13900000009", "shop_staff", shop.getId()).getId());
    }

    @Test
    public void storeConsumePaysFromTheCardOfTheShop() {
        // Paying 30 from a card holding 100 leaves 70 and records a card payment plus a
        // cardpayments row with the balance before and after.
        long card = card(shop, 100, 0);
        int id = ss.storeConsume(op, PHONE, 30, "a");
        assertEquals(70, q("SELECT balance FROM cards WHERE id=?", card), 1e-9);
        assertEquals(30, q("SELECT card_paid FROM payments WHERE id=? AND pay_type='card' AND card_id=?", id, card), 1e-9);
        assertEquals(70, q("SELECT balance_after FROM cardpayments WHERE payment_id=? AND balance_before=100", id), 1e-9);
        // The identical call repeated right away returns -10 even though 70 would cover it; an
        // unknown phone returns -1.
        assertEquals(-10, ss.storeConsume(op, PHONE, 30, "a"));
        assertEquals(-1, ss.storeConsume(op, "10000000000", 30, "a"));
        free();
    }

    @Test
    public void storeConsumeFallsBackToTheCardsOfTheGroup() {
        // card_group rates: 0.1 to the serving shop and 0.2 to the duty shop.
        cfg("card_group", 0.1f, 0, 0, 0, 0.2f);
        long own = card(shop, 70, 0), other = card(home, 50, 0);
        // The two cards hold 70 + 50 = 120, short of 130, so nothing is charged and the call
        // returns -4.
        assertEquals(-4, ss.storeConsume(op, PHONE, 130, "a"));
        free();
        // For 100, the own card pays its full 70, which is what the payment records as card paid,
        // and the home card pays the other 30, leaving 0 and 20.
        int id = ss.storeConsume(op, PHONE, 100, "a");
        assertEquals(0, q("SELECT balance FROM cards WHERE id=?", own), 1e-9);
        assertEquals(20, q("SELECT balance FROM cards WHERE id=?", other), 1e-9);
        assertEquals(70, pm.selectByPrimaryKey((long) id).getCardPaid(), 1e-9);
        assertEquals(70, q("SELECT balance_consumed_local FROM cards WHERE id=?", own), 1e-9);
        assertEquals(30, q("SELECT balance_paid FROM cardpayments WHERE payment_id=? AND pay_type='card_group'", id), 1e-9);
        // The serving shop earns 30 × 0.1 = 3 of group credit, and the home shop, whose card paid,
        // earns 30 × 0.2 = 6.
        assertEquals(3, q("SELECT serve_shop_credit_after - serve_shop_credit_before FROM cardpayments WHERE payment_id=? AND pay_type='card_group'", id), 1e-9);
        assertEquals(30, q("SELECT shop_group_credit_after - shop_group_credit_before + home_shop_group_credit_after FROM payments WHERE id=?", id), 1e-9);
        assertEquals(3, credit("group_credit", shop), 1e-9);
        assertEquals(6, credit("group_credit", home), 1e-9);
        free();
        // Once the serving shop leaves the group, the home card no longer counts and the empty own
        // card cannot pay 10.
        shopSet(shop, t -> t.setGroupId(0L));
        assertEquals(-4, ss.storeConsume(op, PHONE, 10, "a"));
        free();
        memberSet(t -> t.setVersion(1));
        assertEquals(-9, ss.storeConsume(op, PHONE, 10, "a"));
    }

    @Test
    public void cashConsumeSharesToShopHomeShopAgentAndKezhu() {
        // Moving home to group 6 puts the two shops in different groups, which makes cash a cross
        // payment.
        shopSet(home, t -> t.setGroupId(6L));
        // On 200: serving shop 0.1 gives 20, home 0.05 gives 10, agent 0.02 gives 4, and kezhu
        // 0.03 gives 6 to shop 1.
        cfg("cash_cross", 0.1f, 0.05f, 0.02f, 0.03f, 0);
        Map<String, Double> r = ss.cashConsume(op, PHONE, 200, "c");
        // The 20 returned points appear on the user row and as duty points on the card recorded
        // with the payment.
        assertEquals(20, r.get("pointsReturned"), 1e-9);
        payments p = pm.selectByPrimaryKey(r.get("result").longValue());
        assertEquals("cash_cross", p.getPayType());
        assertEquals(200, p.getCashPaid(), 1e-9);
        assertEquals(4, p.getAgentShared(), 1e-9);
        assertEquals(20, credit("kezhu_credit", shop), 1e-9);
        assertEquals(20, credit("points_returned", shop), 1e-9);
        assertEquals(10, credit("kezhu_credit", home), 1e-9);
        assertEquals(4, credit("kezhu_credit", agent), 1e-9);
        assertEquals(6, q("SELECT kezhu_credit FROM shops WHERE id=1"), 1e-9);
        assertEquals(20, q("SELECT points FROM users WHERE phone=?", PHONE), 1e-9);
        assertEquals(20, q("SELECT duty_points FROM cards WHERE id=?", p.getCardId()), 1e-9);
        assertEquals(-10, ss.cashConsume(op, PHONE, 200, "c").get("result"), 0);
        free();
    }

    /**
     * Returns the payment type on success, or else the negative result code as text, so each case
     * reads as one string.
     */
    String cash(ShopUser u, String phone) {
        Map<String, Double> r = ss.cashConsume(u, phone, 100, "c");
        return r.get("result") < 0 ? r.get("result").toString() : pm.selectByPrimaryKey(r.get("result").longValue()).getPayType();
    }

    @Test
    public void cashConsumeTellsTheCasesApart() {
        // Same group: cash_group gives 100 × 0.1 = 10 to the serving shop and 100 × 0.05 = 5 to
        // home, both as group credit.
        cfg("cash_group", 0.1f, 0.05f, 0, 0, 0);
        assertEquals("cash_group", cash(op, PHONE));
        assertEquals(10, credit("group_credit", shop), 1e-9);
        assertEquals(5, credit("group_credit", home), 1e-9);
        // An operator at the member's own home shop produces cash_home.
        assertEquals("cash_home", cash(ss.getUserById(user("13900000008", "shop_staff", home.getId()).getId()), PHONE));
        // Different groups and no agent on the serving shop give cash_cross_no_agent.
        shopSet(shop, t -> {
            t.setGroupId(6L);
            t.setAgentId(0L);
        });
        db.update("UPDATE shops SET group_id=NULL WHERE id=?", home.getId());
        assertEquals("cash_cross_no_agent", cash(op, PHONE));
        free();
        // A member registered to shop 0 gets -2, and an unknown phone gets -1.
        user("13900000002", "member_single", 0);
        assertEquals("-2.0", cash(op, "13900000002"));
        assertEquals("-1.0", cash(op, "10000000000"));
        // Only the ShopUser object changes here; the shop id it carries is enough to produce -3.
        op.setShopId(0L);
        assertEquals("-3.0", cash(op, PHONE));
        free();
        memberSet(t -> t.setVersion(1));
        assertEquals("-9.0", cash(op, PHONE));
    }

    @Test
    public void pointConsumeSpendsPointsAcrossTheCards() {
        // A shop outside group 5, so its card counts as cross.
        shops cross = shop(null, 0, 0);
        cfg("point_group", 0.1f, 0, 0, 0, 0.2f);
        cfg("point_cross", 0.1f, 0, 0, 0.05f, 0.2f);
        memberSet(t -> t.setPoints(50.0));
        // The 45 points are taken card by card: 10 from the own card, 30 from home, then 5 of the
        // cross card's 10; the pointpayments rows are typed point_home, point_group and
        // point_cross in that order.
        long own = card(shop, 0, 10), grp = card(home, 0, 30), crs = card(cross, 0, 10);
        Map<String, Double> r = ss.pointConsume(op, PHONE, 45, "p");
        long id = r.get("result").longValue();
        assertEquals("point_home,point_group,point_cross", db.queryForObject(
                "SELECT GROUP_CONCAT(pay_type ORDER BY id) FROM pointpayments WHERE payment_id=?", String.class, id));
        // The own card ends at 4.5 because the 4.5 points returned land on it, and the member goes
        // from 50 to 50 - 45 + 4.5 = 9.5.
        assertEquals(4.5, q("SELECT duty_points FROM cards WHERE id=?", own), 1e-9);
        assertEquals(0, q("SELECT duty_points FROM cards WHERE id=?", grp), 1e-9);
        assertEquals(5, q("SELECT duty_points FROM cards WHERE id=?", crs), 1e-9);
        assertEquals(30, q("SELECT points_remained_before - points_remained_after FROM pointpayments WHERE card_id=? AND points_remained_after=0", grp), 1e-9);
        assertEquals(9.5, q("SELECT points FROM users WHERE phone=?", PHONE), 1e-9);
        payments p = pm.selectByPrimaryKey(id);
        assertEquals("50.0 9.5", p.getUserPointsBefore() + " " + p.getUserPointsAfter());
        // The serving shop shows 10 home points consumed, group credit 30 × 0.1 = 3 and kezhu
        // credit 5 × 0.1 = 0.5; duty shares are 30 × 0.2 = 6 to home and 5 × 0.2 = 1 to the cross
        // shop, and shop 1 gets 5 × 0.05 = 0.25.
        assertEquals(10, credit("points_consumed_home", shop), 1e-9);
        assertEquals(3, credit("group_credit", shop), 1e-9);
        assertEquals(0.5, credit("kezhu_credit", shop), 1e-9);
        assertEquals(6, credit("group_credit", home), 1e-9);
        assertEquals(1, credit("kezhu_credit", cross), 1e-9);
        assertEquals(0.25, q("SELECT kezhu_credit FROM shops WHERE id=1"), 1e-9);
        free();
    }

    @Test
    public void pointConsumeAtAFrozenShopTakesThePriceOffFrozenPoints() {
        // At a frozen shop the 10 paid comes off the frozen points, and the 1 point returned is
        // added to them, giving 11.
        shopSet(shop, t -> t.setFrozened(1));
        memberSet(t -> {
            t.setPoints(50.0);
            t.setPointsFrozened(20.0);
        });
        card(shop, 0, 10);
        ss.pointConsume(op, PHONE, 10, "p");
        assertEquals(20 - 10 + 1, q("SELECT points_frozened FROM users WHERE phone=?", PHONE), 1e-9);
        free();
    }

    @Test
    public void pointConsumeRefusesShortOrFrozenPoints() {
        // 9.5 points fall short of 10.
        card(shop, 0, 9.5);
        memberSet(t -> t.setPoints(9.5));
        assertEquals(-4, ss.pointConsume(op, PHONE, 10, "p").get("result"), 0);
        // 100 points with 95 frozen leave only 5 usable, so the call returns -4 again.
        memberSet(t -> {
            t.setPoints(100.0);
            t.setPointsFrozened(95.0);
        });
        assertEquals(-4, ss.pointConsume(op, PHONE, 10, "p").get("result"), 0);
        // With nothing frozen the user holds 100, but the card holds 9.5, so card points limit the
        // spend as well.
        memberSet(t -> t.setPointsFrozened(0.0));
        assertEquals(-4, ss.pointConsume(op, PHONE, 10, "p").get("result"), 0);
        free();
    }

    @Test
    public void cardStoreCreatesTheCardThenAddsToIt() {
        // The first recharge creates the member's card at the operator's shop with the 120 total
        // as its balance, while the payment records the 100 of cash.
        int first = ss.cardStore(op.getId(), PHONE, 100, 120, "r");
        cards c = cm.getUserCard(shop.getId(), member.getId());
        assertEquals(120, c.getBalance(), 1e-9);
        assertEquals(100, pm.selectByPrimaryKey((long) first).getCashPaid(), 1e-9);
        // Adding 60 brings both balance and recharged total to 180, and the link row holds 120
        // before and 180 after.
        int second = ss.cardStore(op.getId(), PHONE, 50, 60, "r");
        assertEquals(180, q("SELECT balance FROM cards WHERE id=?", c.getId()), 1e-9);
        assertEquals(180, q("SELECT balance_recharged FROM cards WHERE id=?", c.getId()), 1e-9);
        assertEquals(120, q("SELECT balance_before FROM cardpayments WHERE payment_id=?", second), 1e-9);
        assertEquals(180, q("SELECT balance_after FROM cardpayments WHERE payment_id=?", second), 1e-9);
        // Repeating the same recharge right away returns -10.
        assertEquals(-10, ss.cardStore(op.getId(), PHONE, 50, 60, "r"));
        free();
    }

    @Test
    public void cardStoreChecksMemberOperatorAndShop() {
        user("13900000002", "member_single", 0);
        long id = op.getId();
        // An unknown phone gives -1, and a member registered to shop 0 gives -2.
        assertEquals(-1, ss.cardStore(id, "10000000000", 1, 1, "r"));
        assertEquals(-2, ss.cardStore(id, "13900000002", 1, 1, "r"));
        // Operator id 0 gives -5, and an operator whose shop is 0 gives -3.
        assertEquals(-5, ss.cardStore(0L, PHONE, 1, 1, "r"));
        assertEquals(-3, ss.cardStore(user("13900000007", "shop_staff", 0).getId(), PHONE, 1, 1, "r"));
        // A frozen shop and a shop in apply status both give -4.
        shopSet(shop, t -> t.setFrozened(1));
        assertEquals(-4, ss.cardStore(id, PHONE, 1, 1, "r"));
        shopSet(shop, t -> {
            t.setFrozened(0);
            t.setStatus("apply");
        });
        assertEquals(-4, ss.cardStore(id, PHONE, 1, 1, "r"));
        free();
        memberSet(t -> t.setVersion(1));
        assertEquals(-9, ss.cardStore(id, PHONE, 1, 1, "r"));
    }
}
