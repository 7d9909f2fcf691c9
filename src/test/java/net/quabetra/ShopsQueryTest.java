/*
 * Each test inserts shops, users, products, payments and settlement rows through the mappers, then
 * reads them back through IShopsService, checking counts, order and filters. The helpers fix the
 * fields those queries match on: province P on every shop, and on every user the phone as
 * username, password pw, client manager 7 and a creation time of nine o'clock on a chosen day.
 * Paged calls take a start row, a size and a cap id and return rows newest first, so rows added
 * after the first page stay out of later ones.
 */
package net.quabetra;

import static org.junit.Assert.*;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.quabetra.dao.*;
import net.quabetra.model.*;
import net.quabetra.pojo.*;
import net.quabetra.service.IShopsService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Browsing, logins, reports and shop lists of shopsService. */
public class ShopsQueryTest extends ContextTestBase {
    /**
     * Two consecutive days; the report test places rows on each to check that sums and counts are
     * split per day.
     */
    static final LocalDate D1 = LocalDate.of(2026, 1, 10), D2 = D1.plusDays(1);
    @Autowired IShopsService ss;
    @Autowired shopsMapper sm;
    @Autowired usersMapper um;
    @Autowired paymentsMapper pm;
    @Autowired ProductsMapper prm;
    @Autowired ShopDetailMapper sdm;
    @Autowired OperatesMapper om;
    @Autowired cardsMapper cm;

    shops shop(String name, int subtype, String status, long agent) {
        shops s = new shops();
        s.setName(name);
        s.setSubtype(subtype);
        s.setStatus(status);
        s.setAgentId(agent);
        s.setProvince("P");
        sm.insertSelective(s);
        return s;
    }

    /**
     * Using the name as both username and phone lets logins by name and reports by phone find the
     * same row, and the creation time places the user in that day's invite figures.
     */
    users user(String name, String type, long shopId, Long inviter, LocalDate day) {
        users u = new users();
        u.setUsername(name);
        u.setPassword("pw");
        u.setPhone(name);
        u.setUserType(type);
        u.setShopId(shopId);
        u.setInviterId(inviter);
        u.setClientmanagerId(7L);
        u.setCreateTime(Timestamp.valueOf(day.atTime(9, 0)));
        um.insertSelective(u);
        return u;
    }

    /**
     * Reduces a result page to its shop ids so one assertion checks both membership and order.
     */
    static List<Long> ids(ServiceResultModel<shops> r) {
        return r.getDate().stream().map(shops::getId).collect(Collectors.toList());
    }

    @Test
    public void browsesShopsProductsAndDetails() {
        shops a = shop("Tea House", 2, "union", 0), b = shop("Tea Bar", 3, "apply", 0);
        // Subtype 2 matches Tea House alone; the fourth filter value C matches neither shop and
        // gives 0.
        assertEquals(1, (int) ss.getShopCount("2", "Tea", "P", null));
        assertEquals(0, (int) ss.getShopCount(null, "Tea", "P", "C"));
        // The page query does not filter on status: the apply shop is found by its subtype, and
        // both shops are listed without one.
        assertEquals(b.getId(), ss.listShopPage(3, "Tea", null, null, 0, 10).get(0).getId());
        assertEquals(2, ss.listShopPage(null, "Tea", "P", null, 0, 10).size());
        // Products with visibility 1, 0, 1: the count sees the two visible ones, and start row 1
        // leaves one of them.
        for (int v : new int[] { 1, 0, 1 }) {
            Products p = new Products();
            p.setShopId(a.getId());
            p.setName("p" + v);
            p.setPrice(2.5 * v);
            p.setIsVisiable(v);
            prm.insertSelective(p);
        }
        int id = a.getId().intValue();
        assertEquals(2, (int) ss.getProductCount(id));
        assertEquals(1, ss.listProductPage(id, 1, 10).size());
        net.quabetra.pojo.ShopDetail sd = new net.quabetra.pojo.ShopDetail();
        sd.setShopId(a.getId());
        sd.setDetail("open daily");
        sdm.insertSelective(sd);
        // The detail result joins the ShopDetail text with the shop's own name.
        assertEquals("open daily", ss.getShopDetail(id).getDetail());
        assertEquals("Tea House", ss.getShopDetail(id).getName());
        // Tea House is the one Tea shop counted as a kezhu shop, and it heads the kezhu page.
        assertEquals(1, ss.getKezhuShopCount("Tea"));
        assertEquals(a.getId(), ss.listKezhuShopPage(null, 0, 10).get(0).getId());
        assertEquals("Tea Bar", ss.getShopTable(b.getId()).getName());
    }

    @Test
    public void staffAndKezhuLogIn() {
        shops a = shop("A", 0, "union", 0);
        // The boss is kezhu staff of shop 1; each login kind admits its own user type and answers
        // -1 to others.
        users clerk = user("clerk", "shop_staff", a.getId(), null, D1), boss = user("boss", "kezhu_staff", 1, null, D1);
        user("mem", "member_single", a.getId(), null, D1);
        assertEquals(clerk.getId().intValue(), (int) ss.shopUserLogin("clerk", "pw"));
        assertEquals(-1, (int) ss.shopUserLogin("mem", "pw"));
        assertEquals(-1, (int) ss.kezhuUserLogin("clerk", "pw"));
        assertEquals(boss.getId().intValue(), (int) ss.kezhuUserLogin("boss", "pw"));
        // Each wrong password returns -1 and raises the fail count, so after 8 failures the
        // correct password is refused with -2.
        for (int i = 0; i < 8; i++)
            assertEquals(-1, (int) ss.shopUserLogin("clerk", "no"));
        assertEquals(8, (int) ss.getUserByUserName("clerk").getFailNum());
        assertEquals(-2, (int) ss.shopUserLogin("clerk", "pw"));
        assertEquals(a.getId(), ss.getUserById(clerk.getId()).getShopId());
        // The shop's user list holds the clerk and leaves out the member of the same shop.
        assertEquals(Arrays.asList(clerk.getId()),
                ss.getShopUserList(a.getId()).stream().map(ShopUser::getId).collect(Collectors.toList()));
    }

    @Test
    public void matchCodeCoordinatesWechatAndEdit() {
        shops a = shop("A", 0, "union", 0);
        user("13800000001", "member_single", a.getId(), null, D1);
        // The match code is four characters long and is stored on the member with a life of 36000;
        // an unknown phone yields null.
        String code = ss.getMatchCode_xxx("13800000001");
        users m = um.getUserByPhone("13800000001");
        assertEquals(code, m.getMatchCode());
        assertEquals(4, code.length());
        assertEquals(36000, (int) m.getMatchLife());
        assertNull(ss.getMatchCode_xxx("10000000000"));
        // Coordinates are passed latitude first, as the stored longitude of 121.25 shows; the call
        // returns 1.
        assertEquals(1, ss.modifyTencentCoordinate(a.getId(), 31.5, 121.25));
        assertEquals(121.25, ss.getShopById(a.getId()).getTencentLongitude(), 0);
        ss.updateShopWechat(a.getId(), 77, "qr");
        assertEquals("qr", ss.getShopByWechatId(77).getShopWechatQrUrl());
        a.setName("B");
        ss.editShop(a);
        assertEquals("B", ss.getShopById(a.getId()).getName());
    }

    /**
     * Places a card recharge at noon of the given day; the reports sum cash paid as the access
     * amount and the total as the recharge amount.
     */
    void recharge(shops s, users u, double cash, double total, LocalDate day, int cancelled) {
        payments p = new payments();
        p.setShopId(s.getId());
        p.setUserId(u.getId());
        p.setPayType("card_recharge");
        p.setCashPaid(cash);
        p.setTotalPrice(total);
        p.setCancelled(cancelled);
        p.setCreateTime(Timestamp.valueOf(day.atTime(12, 0)));
        pm.insertSelective(p);
    }

    @Test
    public void reportsSumAndCountPerDay() {
        shops a = shop("A", 0, "union", 0), o = shop("O", 0, "union", 0);
        users staff = user("13800000009", "shop_staff", a.getId(), null, D1);
        users m1 = user("13800000001", "member_single", a.getId(), null, D1);
        users m2 = user("13800000002", "member_single", 0, staff.getId(), D1);
        user("13800000003", "member_single", 0, staff.getId(), D2);
        // Moving m2 to client manager 8 lets the manager filter of 7 keep m1 alone.
        m2.setClientmanagerId(8L);
        um.updateByPrimaryKeySelective(m2);
        // Second day at shop A: cash 50 + 30 = 80 and total 60 + 40 = 100; the cancelled payment
        // and the one at shop O are not counted.
        recharge(a, m1, 100, 120, D1, 0);
        recharge(a, m1, 50, 60, D2, 0);
        recharge(a, m2, 30, 40, D2, 0);
        recharge(a, m2, 1, 1, D2, 1);
        recharge(o, m2, 9, 9, D2, 0);
        List<Memberstoresummaryreport> s = ss.getMemberstoresummaryreport(a.getId(), null, D1, D2);
        assertEquals(D2, s.get(1).getDate());
        assertEquals(80, s.get(1).getSumAccessAmount(), 1e-9);
        assertEquals(100, s.get(1).getSumRechargeAmount(), 1e-9);
        // With manager 7, only m1's 60 counts on the second day.
        assertEquals(60, ss.getMemberstoresummaryreport(a.getId(), 7L, D2, D2).get(0).getSumRechargeAmount(), 1e-9);
        // The daily report has one row per paying member; m2 comes second with its 30 of cash.
        List<Memberstoredailyreport> d = ss.getMemberstoredailyreport(a.getId(), Timestamp.valueOf(D2.atStartOfDay()));
        assertEquals(2, d.size());
        assertEquals("13800000002", d.get(1).getPhone());
        assertEquals(30, d.get(1).getSumAccessAmount(), 1e-9);
        // The invite summary counts 2 on the first day and 1 on the second, when only m3 was
        // created.
        List<Memberinvitereport> r = ss.getMemberInvitesummary(a.getId(), D1, D2);
        assertEquals(2, (int) r.get(0).getInviteCount());
        assertEquals(1, (int) r.get(1).getInviteCount());
        // Filtering by the staff phone over the first day counts only m2, whom that staff invited.
        assertEquals(1, (int) ss.getMemberInvitereport(a.getId(), "13800000009", D1, D1).get(0).getInviteCount());
        // Daily invites for the first day list the row without an inviter first, then the staff
        // phone with its one invitee.
        List<MemberInviteDailyReport> i = ss.getMemberInviteDailyReport(a.getId(), D1);
        assertNull(i.get(0).getInviterPhone());
        assertEquals("13800000009", i.get(1).getInviterPhone());
        assertEquals(1, (int) i.get(1).getInviteCount());
    }

    @Test
    public void inviteCodesAndInvitedShops() {
        // Agent has agent id 0 while A and B point to it, so A and B are the shops it invited.
        shops ag = shop("Agent", 0, "union", 0), a = shop("A", 0, "union", ag.getId()), b = shop("B", 0, "union", ag.getId());
        a.setInviteCode("INV1");
        sm.updateByPrimaryKeySelective(a);
        users staff = user("13800000009", "shop_staff", a.getId(), null, D1);
        users m1 = user("13800000001", "member_single", a.getId(), null, D1);
        users m2 = user("13800000002", "member_single", 0, staff.getId(), D1);
        // A shop invite code returns that shop's member m1, and a staff phone returns m2, whom the
        // staff invited; the ids come back as Integer, so Long lists would not compare equal.
        assertEquals(Arrays.asList(m1.getId().intValue()), ss.getInviterCode("INV1"));
        assertEquals(Arrays.asList(m2.getId().intValue()), ss.getInviterCode("13800000009"));
        // The staff phone also resolves to the staff member's shop.
        assertEquals(a.getId(), ss.getShopIdByInviterCode("13800000009"));
        // Page size 1 returns the newest invited shop, B, with its id as the cap; C, added later,
        // lies above it, so row 1 is A.
        ServiceResultModel<shops> r = ss.getInviteShops(ag.getId(), null, 0, 1, null);
        assertEquals(Arrays.asList(b.getId()), ids(r));
        shop("C", 0, "union", ag.getId());
        assertEquals(Arrays.asList(a.getId()), ids(ss.getInviteShops(ag.getId(), null, 1, 1, r.getMaxId())));
        assertEquals(Arrays.asList(a.getId()), ids(ss.getInviteShops(ag.getId(), "A", 0, 9, null)));
    }

    @Test
    public void unexaminedAllAndGroupShops() {
        shops a = shop("Alpha", 2, "union", 0), b = shop("Beta", 2, "apply", 0), c = shop("Gamma", 3, "union", 0);
        // Selective updates write only these set fields: Alpha gets type 1 and rating 4; Gamma
        // gets rating 5, the frozen flag and group 9.
        a.setType(1);
        a.setGoodRating(4.0);
        c.setGoodRating(5.0);
        c.setFrozened(1);
        c.setGroupId(9L);
        sm.updateByPrimaryKeySelective(a);
        sm.updateByPrimaryKeySelective(c);
        // Only the apply shop is unexamined; Alpha, in union status, gives an empty result with
        // cap 0.
        assertEquals(Arrays.asList(b.getId()), ids(ss.getUnExaminedShops("Bet", 0, 9, null)));
        assertEquals(0L, (long) ss.getUnExaminedShops("Alp", 0, 9, null).getMaxId());
        // Subtype 2 lists Beta and Alpha, newest first.
        assertEquals(Arrays.asList(b.getId(), a.getId()), ids(ss.getAllShops(2, null, null, null, 0, 9, null, null, null)));
        // With the third and last arguments set to 1, Beta (in apply status) drops out and Gamma
        // comes before Alpha.
        assertEquals(Arrays.asList(c.getId(), a.getId()), ids(ss.getAllShops(null, null, 1, null, 0, 9, null, null, 1)));
        assertEquals(Arrays.asList(a.getId()), ids(ss.getAllShops(null, 1, 1, 0, 0, 9, null, "Alp", null)));
        assertEquals(Arrays.asList(c.getId()), ids(ss.getShopsByGroup(9L, "Gam", 0, 9, null)));
    }

    @Test
    public void checkOutAndUserCard() {
        Long[] ids = new Long[3];
        // Two kezhu settlements and one group settlement at shop 5; getShopCheckOut returns just
        // the two newest, newest first.
        for (int i = 0; i < 3; i++) {
            Operates o = new Operates();
            o.setShopId(5L);
            o.setOperateType(i < 2 ? "kezhu_settlement" : "group_settlement");
            om.insertSelective(o);
            ids[i] = o.getId();
        }
        assertEquals(Arrays.asList(ids[2], ids[1]),
                ss.getShopCheckOut().stream().map(Operates::getId).collect(Collectors.toList()));
        // The card is found by shop and user; user 7 has no card at shop 5 and gets null.
        cards c = new cards();
        c.setShopId(5L);
        c.setUserId(6L);
        c.setBalance(12.5);
        cm.insertSelective(c);
        assertEquals(12.5, ss.getUserCard(5L, 6L).getBalance(), 0);
        assertNull(ss.getUserCard(5L, 7L));
    }
}
