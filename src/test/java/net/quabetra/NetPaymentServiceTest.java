/*
 * Checks the payment service's listing, evaluation, paging and reporting queries on data built
 * directly through the mappers. Helpers create shops, members and payments shaped like consume
 * records, and the op field stamps each payment with an operator. Tests reassign op to switch
 * operators partway through; JUnit makes a new instance per test, so it starts at 0 each time.
 * Paged queries return a maxId, and in the kezhu table a secondMaxId, that later pages pass back
 * to hide rows added after the first page. Most checks compare ordered id lists, which show
 * newest-first ordering.
 */
package net.quabetra;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import net.quabetra.dao.OperatesMapper;
import net.quabetra.dao.paymentsMapper;
import net.quabetra.dao.pointpaymentsMapper;
import net.quabetra.dao.shopsMapper;
import net.quabetra.dao.usersMapper;
import net.quabetra.model.ConsumeStatistics;
import net.quabetra.model.MemberAnalysis;
import net.quabetra.model.PaymentReckonDetail;
import net.quabetra.model.PaymentsRecord;
import net.quabetra.pojo.*;
import net.quabetra.service.INetPaymentService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class NetPaymentServiceTest extends ContextTestBase {
    @Autowired INetPaymentService svc;
    @Autowired paymentsMapper pm;
    @Autowired shopsMapper sm;
    @Autowired usersMapper um;
    @Autowired OperatesMapper om;
    @Autowired pointpaymentsMapper ppm;
    long op;

    /**
     * Parses in the JVM default time zone; text not in this pattern throws ParseException.
     */
    static Date d(String s) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s);
    }

    long shop(String name) {
        shops s = new shops();
        s.setName(name);
        sm.insertSelective(s);
        // Relies on insertSelective filling the generated id into s.
        return s.getId();
    }

    /**
     * Every user is a member_single of the given shop; a null created leaves createTime unset.
     */
    long user(String phone, long shop, String created) throws Exception {
        users u = new users();
        u.setPhone(phone);
        u.setNickname("n" + phone);
        u.setUserType("member_single");
        u.setShopId(shop);
        u.setCreateTime(created == null ? null : d(created));
        um.insertSelective(u);
        return u.getId();
    }

    /** A payment as the consume code writes it: cash and points return a tenth of the price. */
    payments pay(String type, long shop, long user, double price, String time) throws Exception {
        payments p = new payments();
        p.setPayType(type);
        // For example "nocash_home100.0" for a 100 cash_home payment.
        p.setPayNo("no" + type + price);
        p.setShopId(shop);
        p.setUserId(user);
        p.setOperatorId(op);
        p.setTotalPrice(price);
        // Only the cash types and card_recharge count as cash paid; card pays neither cash nor
        // points.
        p.setCashPaid(type.startsWith("cash") || type.equals("card_recharge") ? price : 0);
        p.setPointsPaid(type.equals("point") ? price : 0);
        // A 100 cash payment returns 10 points, a 30 point payment 3; card and card_recharge
        // return none.
        p.setPointsReturned(type.startsWith("cash") || type.equals("point") ? price / 10 : 0);
        // Null means now, which the daily statistics check needs.
        p.setCreateTime(time == null ? new Date() : d(time));
        pm.insertSelective(p);
        return p;
    }

    static List<Long> ids(List<?> rows) {
        // Anything that is not a payments is cast to PaymentsRecord, so any other element type
        // throws ClassCastException.
        return rows.stream().map(r -> r instanceof payments ? ((payments) r).getId() : ((PaymentsRecord) r).getId())
                .collect(Collectors.toList());
    }

    static List<Long> ids(payments... rows) {
        return Arrays.stream(rows).map(payments::getId).collect(Collectors.toList());
    }

    /**
     * A settlement row for the shop, with its credit stored as both cashPaid and credetGet.
     */
    Operates settle(String type, long shop, double credit, String time) throws Exception {
        Operates o = new Operates();
        o.setOperateType(type);
        o.setShopId(shop);
        o.setCashPaid(credit);
        o.setCredetGet(credit);
        o.setCreateTime(d(time));
        om.insertSelective(o);
        return o;
    }

    @Test
    public void shopAndMemberLists() throws Exception {
        long a = shop("A"), b = shop("B"), m = user("13900000001", a, null);
        op = user("13900000002", a, null);
        payments cash = pay("cash_home", a, m, 100, "2024-03-01 10:00"), point = pay("point", a, m, 30, "2024-03-02 10:00");
        payments rc = pay("card_recharge", a, m, 200, "2024-03-03 10:00"), away = pay("cash_cross", b, m, 50, "2024-03-04 10:00");
        long op1 = op;
        op = user("13900000003", a, null);
        payments card = pay("card", a, m, 70, "2024-03-05 10:00");

        // Shop a, first operator: its cash and point payments, newest first; the recharge is left
        // to listRecharge and the shop-b payment lies outside shop a.
        List<PaymentReord> flow = svc.listPayments(a, op1);
        assertEquals(ids(point, cash), ids(flow));
        assertEquals("A", flow.get(0).getShopName());
        assertEquals("n13900000001", flow.get(0).getNickname());
        // The card payment was made after op changed, so only the second operator's list has it.
        assertEquals(ids(card), ids(svc.listPayments(a, op)));
        assertEquals(ids(rc), ids(svc.listRecharge(a, op1)));

        // Member lists span shops: payments that returned points, which are the cash and point
        // types, newest first; arguments 1 and 1 skip one row and take one, giving point.
        assertEquals(ids(away, point, cash), ids(svc.listConsumeReturned(m, 0, 10)));
        assertEquals(ids(point), ids(svc.listConsumeReturned(m, 1, 1)));
        assertEquals(ids(point), ids(svc.listPointsConsumed(m, 0, 10)));
        // Everything the member paid except the recharge is waiting for evaluation.
        assertEquals(ids(card, away, point, cash), ids(svc.listNoEvaluated(m, 0, 10)));
    }

    @Test
    public void evaluatingKeepsThePayment() throws Exception {
        long a = shop("A"), m = user("13900000011", a, null);
        payments good = pay("cash_home", a, m, 80, "2024-03-01 10:00"), bad = pay("card", a, m, 20, "2024-03-02 10:00");
        payments refused = pay("point", a, m, 30, "2024-03-03 10:00");
        // Rank 1 counts toward the shop's good sum and rank 5 toward its bad sum; the refused
        // payment adds to neither.
        assertEquals(1, svc.evaluatePayments(a, 1, good.getId()));
        assertEquals(1, svc.evaluatePayments(a, 5, bad.getId()));
        assertEquals(1, svc.refusedEvaluated(refused.getId()));
        shops s = sm.selectByPrimaryKey(a);
        assertEquals(Long.valueOf(1), s.getGoodSum());
        assertEquals(Long.valueOf(1), s.getBadSum());
        // Evaluating or refusing changes only the rank: all three rows read rank 1, and every
        // other checked field is as inserted.
        for (payments p : new payments[] { good, bad, refused }) {
            payments r = svc.selectByPrimaryKey(p.getId());
            assertEquals(Integer.valueOf(1), r.getRank());
            assertEquals(p.getPayType(), r.getPayType());
            assertEquals(p.getTotalPrice(), r.getTotalPrice());
            assertEquals(p.getPointsReturned(), r.getPointsReturned());
            assertEquals(Long.valueOf(m), r.getUserId());
            assertEquals(Long.valueOf(a), r.getShopId());
            assertEquals(p.getCreateTime(), r.getCreateTime());
        }
        // Evaluated and refused payments both leave the not-evaluated list.
        assertTrue(svc.listNoEvaluated(m, 0, 10).isEmpty());
    }

    @Test
    public void recentPaymentTimeAndNextId() throws Exception {
        long a = shop("A"), m = user("13900000021", a, null);
        op = user("13900000022", a, null);
        pay("card_recharge", a, m, 100, "2024-03-01 10:00");
        pay("card_recharge", a, m, 100, "2024-03-05 10:00");
        pay("card_recharge", a, m, 90, "2024-03-07 10:00");
        long op1 = op;
        op = user("13900000023", a, null);
        payments last = pay("card_recharge", a, m, 100, "2024-03-09 10:00");
        // Both amounts must match one card_recharge of the operator: op1 has 100 rows on 03-01 and
        // 03-05, so the later, 03-05, comes back; 100 with 90 matches no row, although a 90
        // recharge exists.
        assertEquals(d("2024-03-05 10:00"), svc.getRecentPaymentTime(100.0, op1, "card_recharge", m, a, 100.0));
        assertEquals(d("2024-03-09 10:00"), svc.getRecentPaymentTime(100.0, op, "card_recharge", m, a, 100.0));
        assertNull(svc.getRecentPaymentTime(100.0, op1, "card_recharge", m, a, 90.0));
        // The next id is the last id plus one, relying on ids being handed out in order.
        assertEquals(Long.valueOf(last.getId() + 1), pm.selectNextId());
    }

    @Test
    public void billPagesOnASnapshot() throws Exception {
        long a = shop("Alpha"), b = shop("Beta"), m = user("13900000031", a, null), n = user("13900000032", a, null);
        payments x1 = pay("cash_home", a, m, 10, "2024-03-01 10:00"), x2 = pay("point", b, m, 20, "2024-03-02 10:00");
        payments x3 = pay("card", a, m, 30, "2024-03-03 10:00");
        pay("card", a, n, 35, "2024-03-03 11:00");
        // First page of m's bills, two rows: maxId is x3's id, the highest among m's rows, even
        // though n's payment was inserted later.
        ServiceResultModel<PaymentReord> first = svc.listBill(null, 0, 2, null, m, null);
        assertEquals(x3.getId(), first.getMaxId());
        assertEquals(ids(x3, x2), ids(first.getDate()));
        payments x4 = pay("card", a, m, 40, "2024-03-04 10:00");
        // Passing the first maxId hides x4, so offset 2 over x3, x2, x1 leaves only x1.
        assertEquals(ids(x1), ids(svc.listBill(null, 2, 2, null, m, first.getMaxId()).getDate()));
        // The keyword matches the shop name, picking x2 at Beta.
        assertEquals(ids(x2), ids(svc.listBill(null, 0, 10, "Beta", m, null).getDate()));
        // With a shop id, the same keyword argument matches the pay type, and with no maxId x4 is
        // included.
        assertEquals(ids(x4, x3), ids(svc.listBill(a, 0, 10, "card", m, null).getDate()));
        ServiceResultModel<PaymentReord> none = svc.listBill(b, 0, 10, "card", m, null);
        // No match gives maxId 0 and a null list rather than an empty one.
        assertEquals(Long.valueOf(0), none.getMaxId());
        assertNull(none.getDate());
    }

    @Test
    public void paymentsByTypeAndRunTable() throws Exception {
        long a = shop("A"), b = shop("B"), m = user("13911112222", a, null), n = user("13933334444", b, null);
        op = user("13900000041", a, null);
        payments c1 = pay("cash_home", a, m, 100, "2024-03-01 10:00"), c2 = pay("cash_cross", a, n, 60, "2024-03-03 10:00");
        payments pt = pay("point", a, m, 30, "2024-03-03 11:00"), rc = pay("card_recharge", a, n, 200, "2024-03-04 10:00");
        payments away = pay("cash_cross", b, m, 50, "2024-03-05 10:00");
        // away was paid at shop b, but homeShopId makes shop a its home shop.
        away.setHomeShopId(a);
        pm.updateByPrimaryKeySelective(away);
        pay("card", b, n, 5, "2024-03-05 11:00");

        // Type 1 at shop a returns c1 and c2, the cash_home and cash_cross payments made there,
        // but not away, made at shop b.
        ServiceResultModel<payments> cash = svc.getPaymentsByType(a, 1, null, null, null, 0, 10, null);
        assertEquals(c2.getId(), cash.getMaxId());
        assertEquals(ids(c2, c1), ids(cash.getDate()));
        payments row = cash.getDate().get(0);
        // The row carries the member's phone and nickname, the shop name and the operator's
        // nickname.
        assertEquals("13933334444 n13933334444 A n13900000041", row.getPhone() + " " + row.getNickname() + " " + row.getShopName() + " " + row.getOperaterName());
        // The range 03-02 00:00 to 03-03 23:00 drops c1 of 03-01.
        assertEquals(ids(pt, c2), ids(svc.getPaymentsByType(a, null, d("2024-03-02 00:00"), d("2024-03-03 23:00"), null, 0, 10, null).getDate()));
        // Keyword "3333" matches n's phone, picking n's rows at shop a.
        assertEquals(ids(rc, c2), ids(svc.getPaymentsByType(a, null, null, null, "3333", 0, 10, null).getDate()));
        // Adding type 4 to the keyword narrows the result to the recharge.
        assertEquals(ids(rc), ids(svc.getPaymentsByType(a, 4, null, null, "3333", 0, 10, null).getDate()));
        // A type that matches nothing gives maxId 0.
        assertEquals(Long.valueOf(0), svc.getPaymentsByType(a, 9, null, null, null, 0, 10, null).getMaxId());
        ServiceResultModel<payments> page = svc.getPaymentsByType(a, null, null, null, null, 0, 2, null);
        // A page of two, newest first.
        assertEquals(ids(rc, pt), ids(page.getDate()));
        pay("card", a, m, 7, "2024-03-06 10:00");
        // page.getMaxId() hides the card payment just added, so offset 2 gives c2 and c1.
        assertEquals(ids(c2, c1), ids(svc.getPaymentsByType(a, null, null, null, null, 2, 2, page.getMaxId()).getDate()));
        // Under the same maxId the count is 4: c1, c2, pt and rc.
        assertEquals(Integer.valueOf(4), pm.getPaymentsByTypeCount(a, null, null, null, null, page.getMaxId()));
        // Keyword "2222" matches m's phone, and one of m's three rows at shop a has type 2.
        assertEquals(Integer.valueOf(1), pm.getPaymentsByTypeCount(a, 2, null, null, "2222", null));

        // The run table of shop a includes away through its home shop; c2 at 03-03 10:00 falls
        // before the start, while pt at the start and away at the end are kept, so both bounds are
        // inclusive.
        assertEquals(ids(away, rc, pt), ids(svc.getRunTableByType(a, null, d("2024-03-03 11:00"), d("2024-03-05 10:00"), 0, 10, null).getDate()));
        settle("kezhu_settlement", a, 40, "2024-03-02 10:00");
        settle("group_settlement", a, 15, "2024-03-06 10:00");
        settle("kezhu_settlement", b, 9, "2024-03-06 10:00");
        settle("other", a, 9, "2024-03-06 10:00");
        // Only shop a's kezhu and group settlements are added; shop b's settlement and the "other"
        // type are left out.
        List<payments> excel = svc.getRunTableExcelByType(a, 1, null, null);
        assertEquals(5, excel.size());
        // The three cash payments, away included, come first, newest first, followed by the
        // settlements.
        assertEquals(ids(away, c2, c1), ids(excel.subList(0, 3)));
        // Settlements come back with Chinese pay type labels and their credit moved into
        // groupShared or kezhuShared; the 03-06 group row comes before the 03-02 kezhu row.
        assertEquals("群组清算", excel.get(3).getPayType());
        assertEquals(15.0, excel.get(3).getGroupShared(), 0);
        assertEquals("客主清算", excel.get(4).getPayType());
        assertEquals(40.0, excel.get(4).getKezhuShared(), 0);
    }

    @Test
    public void statistics() throws Exception {
        // m registers inside the window and n before it; the 999 payment below also falls before
        // the window.
        long a = shop("A"), b = shop("B"), m = user("13900000051", a, "2024-03-02 08:00"), n = user("13900000052", a, "2024-02-01 08:00");
        pay("cash_home", a, m, 100, "2024-03-01 10:00");
        pay("point", a, n, 30, "2024-03-01 12:00");
        pay("card", a, m, 70, "2024-03-02 09:00");
        pay("card_recharge", a, n, 200, "2024-03-03 09:00");
        pay("cash_home", a, n, 999, "2024-02-28 10:00");
        payments away = pay("cash_cross", b, m, 50, "2024-03-02 10:00");
        away.setHomeShopId(a);
        pm.updateByPrimaryKeySelective(away);
        Date start = d("2024-03-01 00:00"), end = d("2024-03-03 23:59");
        // Shop a totals: cash 100, point 30, card 70, recharge 200, and points returned 10 + 3 =
        // 13; away, paid at shop b, is not in these sums.
        assertEquals("100.0 30.0 70.0 200.0 13.0", sums(svc.getConsumeStatisstics(a, start, end, null)));
        // Keyword "0051" keeps m's rows only: 100 cash, 70 card, 10 returned.
        assertEquals("100.0 0.0 70.0 0.0 10.0", sums(svc.getConsumeStatisstics(a, start, end, "0051")));
        // Two members consumed and one recharge was made.
        assertEquals("2 1", counts(svc.getConsumeCarder(a, start, end, null)));
        assertEquals("1 0", counts(svc.getConsumeCarder(a, start, end, "0051")));
        // An end of 03-03 00:00 still yields three days, one row per day from the start.
        List<ConsumeStatistics> line = svc.getConsumeLineChart(a, start, d("2024-03-03 00:00"), null);
        assertEquals(3, line.size());
        assertEquals(d("2024-03-02 00:00"), line.get(1).getConsumeDate());
        // The recharge day shows one recharge and zero consuming members, so recharges stay out of
        // the member count.
        assertEquals("100.0 30.0 0.0 0.0 13.0 2 0", sums(line.get(0)) + " " + counts(line.get(0)));
        assertEquals("0.0 0.0 70.0 0.0 0.0 1 0", sums(line.get(1)) + " " + counts(line.get(1)));
        assertEquals("0.0 0.0 0.0 200.0 0.0 0 1", sums(line.get(2)) + " " + counts(line.get(2)));
        // The pie chart adds away through its home shop: cash 100 + 50 = 150, returned 13 + 5 =
        // 18.
        assertEquals("150.0 30.0 70.0 200.0 18.0", sums(svc.getRunTablePieChart(a, start, end)));
        ConsumeStatistics rect = svc.getRunTableRectangle(a, start, end);
        assertEquals("150.0 30.0 70.0 200.0 18.0 2 1", sums(rect) + " " + counts(rect));
        // Dated now, so they feed dailyStatistcs: the 25 cash returns 2.5, and the 5 recharge
        // returns nothing.
        pay("cash_home", a, m, 25, null);
        pay("card_recharge", a, m, 5, null);
        ConsumeStatistics day = svc.dailyStatistcs(a);
        assertEquals("25.0 0.0 0.0 5.0 2.5 1 1", sums(day) + " " + counts(day));
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), new SimpleDateFormat("yyyyMMdd").format(day.getConsumeDate()));
        // Registered inside the window but retyped to shop_staff, so the expected registrations
        // stay at 1, m only.
        users staff = um.selectByPrimaryKey(user("13900000053", a, "2024-03-02 08:00"));
        staff.setUserType("shop_staff");
        um.updateByPrimaryKeySelective(staff);
        MemberAnalysis ma = svc.getMemberAnalysis(a, start, end);
        assertEquals("1 2 1", ma.getRegisterMember() + " " + ma.getActiveMember() + " " + ma.getMatchActiveMember());
    }

    static String sums(ConsumeStatistics c) {
        return c.getCashConsume() + " " + c.getPointConsume() + " " + c.getCardConsume() + " " + c.getCardRecharge() + " " + c.getPointReturned();
    }

    static String counts(ConsumeStatistics c) {
        return c.getMemberCount() + " " + c.getRechargeCount();
    }

    @Test
    public void reckonDetail() throws Exception {
        long home = shop("Home"), agent = shop("Agent"), at = shop("At"), m = user("13900000061", home, null);
        payments p = pay("cash_cross", at, m, 100, "2024-03-01 10:00");
        p.setHomeShopId(home);
        p.setHomeShopShared(5.0);
        p.setAgentId(agent);
        p.setAgentShared(2.0);
        p.setKezhuId(1L);
        p.setKezhuShared(3.0);
        pm.updateByPrimaryKeySelective(p);
        // The total reckon is the three shares: 5 + 2 + 3 = 10.
        PaymentReckonDetail r = svc.getReckonDetail(p.getId());
        assertEquals(home + " Home 5.0 " + agent + " Agent 2.0 3.0 10.0", r.getHomeShopId() + " " + r.getHomeShopName() + " " + r.getHomeShopReckon()
                + " " + r.getAgentShopId() + " " + r.getAgentShopName() + " " + r.getAgentShopReckon() + " " + r.getKezhuReckon() + " " + r.totalReckon);
        // A home payment with no shares gives null shop fields and a total of 0.
        r = svc.getReckonDetail(pay("cash_home", home, m, 10, "2024-03-01 11:00").getId());
        assertNull(r.getHomeShopId());
        assertNull(r.getAgentShopName());
        assertEquals(0.0, r.totalReckon, 0);
        // An unknown id yields null rather than an empty detail.
        assertNull(svc.getReckonDetail(-1L));
    }

    /**
     * Marks the payment as shared with shop 1 and writes only its non-null fields back.
     */
    payments kz(payments p, double share) {
        p.setKezhuId(1L);
        p.setKezhuShared(share);
        pm.updateByPrimaryKeySelective(p);
        return p;
    }

    @Test
    public void kezhuRunTable() throws Exception {
        // Shop 1 gets a fixed id to match the kezhuId 1 that kz and the point lines use.
        shops k = new shops();
        k.setId(1L);
        k.setName("Kezhu");
        sm.insertSelective(k);
        long a = shop("Alpha"), b = shop("Beta"), m = user("13900000071", a, null);
        payments k1 = kz(pay("cash_cross", a, m, 100, "2024-04-01 10:00"), 3), k2 = kz(pay("cash_cross", b, m, 50, "2024-04-02 10:00"), 1.5);
        // A cash_home payment without a kezhu share; it never appears in the run table below.
        pay("cash_home", a, m, 20, "2024-04-02 11:00");
        payments pt = pay("point", a, m, 40, "2024-04-03 10:00");
        // Two point_cross lines of 25 and 15 points under pt, each sharing a hundredth of its
        // points: 0.25 and 0.15.
        for (double points : new double[] { 25, 15 }) {
            pointpayments line = new pointpayments();
            line.setPaymentId(pt.getId());
            line.setPayType("point_cross");
            line.setPointsConsumed(points);
            line.setKezhuShopId(1L);
            line.setKezhuShared(points / 100);
            line.setCreateTime(pt.getCreateTime());
            ppm.insertSelective(line);
        }
        Operates s1 = new Operates();
        s1.setId(pt.getId() + 1000); // kept apart from the payment ids, which the event numbers compare
        s1.setOperateType("kezhu_settlement");
        s1.setShopId(a);
        s1.setCredetGet(30.0);
        s1.setCreateTime(d("2024-04-04 10:00"));
        om.insertSelective(s1);
        // A group settlement; it does not appear in the kezhu run table.
        settle("group_settlement", a, 9, "2024-04-04 11:00");
        payments k3 = kz(pay("cash_cross", a, m, 10, "2024-04-05 10:00"), 0.3);
        Date start = d("2024-04-01 00:00"), end = d("2024-04-30 00:00");

        // Page size 3 counts events, not rows: k3, s1 and pt give five rows because pt is followed
        // by its two point lines.
        ServiceResultModel<payments> first = svc.getKezhuRunTable(null, 0, 3, start, end, null, null, null);
        assertEquals(k3.getId(), first.getMaxId());
        // maxId is the newest payment shown, k3, and secondMaxId the newest settlement, s1.
        assertEquals(s1.getId(), first.getSecondMaxId());
        List<payments> rows = first.getDate();
        assertEquals(Arrays.asList(k3.getId(), s1.getId(), pt.getId(), pt.getId(), pt.getId()), ids(rows));
        // Event ids start with the create date, and the last part numbers the rows of one event
        // from 0, so pt's own row and its two lines end in 0, 1 and 2.
        assertEquals(Arrays.asList("20240405-1-0", "20240404-2-0", "20240403-3-0", "20240403-3-1", "20240403-3-2"),
                rows.stream().map(payments::getEventId).collect(Collectors.toList()));
        // The settlement row shows its credit as kezhuShared, along with its shop's name.
        assertEquals("kezhu_settlement Alpha 30.0", rows.get(1).getPayType() + " " + rows.get(1).getShopName() + " " + rows.get(1).getKezhuShared());
        assertEquals("point_cross 15.0 0.15", rows.get(4).getPayType() + " " + rows.get(4).getPointsPaid() + " " + rows.get(4).getKezhuShared());
        // Added after the first page; passing the first page's ids keeps it off the second.
        kz(pay("cash_cross", a, m, 10, "2024-04-06 10:00"), 0.3);
        // Offset 3 with both ids from the first page gives the two remaining cross payments.
        ServiceResultModel<payments> second = svc.getKezhuRunTable(first.getMaxId(), 3, 3, start, end, null, null, first.getSecondMaxId());
        assertEquals(ids(k2, k1), ids(second.getDate()));
        assertEquals("20240402-1-0 Beta", second.getDate().get(0).getEventId() + " " + second.getDate().get(0).getShopName());
        // "Bet" is part of a shop name and matches only k2 at Beta.
        assertEquals(ids(k2), ids(svc.getKezhuRunTable(null, 0, 10, start, end, "Bet", null, null).getDate()));
        // Type 2 keeps only pt's three rows.
        assertEquals(Arrays.asList(pt.getId(), pt.getId(), pt.getId()), ids(svc.getKezhuRunTable(null, 0, 10, start, end, null, 2, null).getDate()));
        // A window ending 04-01 09:00 holds no events: both ids are 0 and the list is null.
        ServiceResultModel<payments> none = svc.getKezhuRunTable(null, 0, 10, start, d("2024-04-01 09:00"), null, null, null);
        assertEquals("0 0", none.getMaxId() + " " + none.getSecondMaxId());
        assertNull(none.getDate());
    }
}
