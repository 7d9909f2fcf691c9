/*
 * These tests drive IUsersService against a database. The mappers seed shops, payments, cards,
 * card payments, comments and RFM rows directly, and jdbc() runs raw SQL for tables without a
 * mapper. The helpers shop, member, pay and card each create one row and return or keep its
 * generated id. Every test builds its own data with distinct phones and invite codes. Assertions
 * on whole-table counts, such as the faq count, assume the table holds only the rows that test
 * inserts.
 */
package net.quabetra;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.quabetra.dao.*;
import net.quabetra.model.*;
import net.quabetra.pojo.*;
import net.quabetra.service.IUsersService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class UsersServiceTest extends ContextTestBase {
    @Autowired
    private IUsersService us;
    /**
     * The mappers write rows without going through the service, so each test controls exactly what
     * the service later reads.
     */
    @Autowired
    private usersMapper usersDao;
    @Autowired
    private shopsMapper shopsDao;
    @Autowired
    private paymentsMapper paysDao;
    @Autowired
    private cardsMapper cardsDao;
    @Autowired
    private cardpaymentsMapper cardpaysDao;
    @Autowired
    private UserCommentMapper commentDao;
    @Autowired
    private KzMemberRfmMapper rfmDao;

    /**
     * Returns the id that insertSelective writes back into the object. The name is "S" + code, so
     * code "C5" gives "SC5", which later assertions compare against.
     */
    private long shop(String code, long group) {
        shops s = new shops();
        s.setName("S" + code);
        s.setInviteCode(code);
        s.setGroupId(group);
        shopsDao.insertSelective(s);
        return s.getId();
    }

    /**
     * Registers through the service so that its rules apply. code may be a shop invite code or an
     * existing member's phone. Every member has password "pw". The second argument, "n" + phone,
     * is what findByUsername matches, even after memberEdit changes the nickname.
     */
    private long member(String phone, String code) {
        return us.memberRegister(phone, "n" + phone, "pw", code, null, 0);
    }

    /**
     * payNo is "P" + total, so a total of 20 gives "P20.0", the text
     * storedValueCardsAndTheirDetails expects.
     */
    private long pay(long user, long shop, String type, double total, double returned, double paid, Date at) {
        payments p = new payments();
        p.setUserId(user);
        p.setShopId(shop);
        p.setPayType(type);
        p.setTotalPrice(total);
        p.setPointsReturned(returned);
        p.setPointsPaid(paid);
        p.setPayNo("P" + total);
        p.setCreateTime(at);
        paysDao.insertSelective(p);
        return p.getId();
    }

    private void card(long user, long shop) {
        cards c = new cards();
        c.setUserId(user);
        c.setShopId(shop);
        cardsDao.insertSelective(c);
    }

    /**
     * Turns users or MemberDetail items into a string such as "[12, 9]" so that order and
     * membership can be compared in one assertion. Any other element type fails the cast.
     */
    private static String ids(List<? extends Object> list) {
        List<Object> r = new ArrayList<>();
        for (Object o : list)
            r.add(o instanceof users ? ((users) o).getId() : ((MemberDetail) o).getId());
        return r.toString();
    }

    private int logs() {
        return jdbc().queryForObject("SELECT COUNT(*) FROM logs", Integer.class);
    }

    /**
     * Every memberlogin call, failed ones included, is expected to add one row to logs: five calls
     * give before + 5.
     */
    @Test
    public void loginCountsFailuresLocksOutAndLogsEveryCall() {
        shop("C1", 0);
        long id = member("13900000001", "C1");
        int before = logs();
        assertEquals(-1, (int) us.memberlogin("13900000001", "bad"));
        assertEquals(1, (int) us.getUsersById(id).getFailNum());
        assertEquals(id, (long) us.memberlogin("13900000001", "pw", "app", "10.0.0.1", "login"));
        assertEquals(0, (int) us.getUsersById(id).getFailNum());
        assertEquals(-1, (int) us.memberlogin("13900000099", "pw"));
        users u = new users();
        u.setId(id);
        u.setFailNum(17);
        u.setLastVisit(new Date());
        us.updateByPrimaryKeySelective(u);
        // With failNum 17 and a last visit just now, login is refused with -2 even though the
        // password is right. With the last visit moved four minutes back, the same data logs in,
        // so the lock has lapsed by then.
        assertEquals(-2, (int) us.memberlogin("13900000001", "pw"));
        u.setLastVisit(new Date(System.currentTimeMillis() - 4 * 60000));
        us.updateByPrimaryKeySelective(u);
        assertEquals(id, (long) us.memberlogin("13900000001", "pw"));
        assertEquals(before + 5, logs());
        // queryForObject needs exactly one matching row, so only the five-argument call is
        // expected to log action "login", together with the ip it was given.
        assertEquals("10.0.0.1", jdbc().queryForObject("SELECT ip FROM logs WHERE action = 'login'", String.class));
    }

    /**
     * An invite code that matches a shop sets shopId and type member_single. A member's phone as
     * the code sets inviterId and leaves shopId 0.
     */
    @Test
    public void registerByInviteCodeOrPhoneTakesOverWechatIds() {
        long s = shop("C2", 0);
        long a = us.memberRegister("13900000002", "a", "pw", "C2", "oid", 1);
        assertEquals(s, (long) us.getUsersById(a).getShopId());
        assertEquals("member_single", us.getUsersById(a).getUserType());
        long b = us.memberRegister("13900000003", "b", "pw", "13900000002", "oid", 1);
        users ub = us.getUsersById(b);
        assertEquals(0L, (long) ub.getShopId());
        assertEquals(a, (long) ub.getInviterId());
        // Openid type 1 moves the WeChat openid to the newest member and blanks it on the old
        // holder. Type 2 does the same for the eb openid.
        assertEquals("oid", ub.getWechatOpenid());
        assertEquals("", us.getUsersById(a).getWechatOpenid());
        long c = us.memberRegister("13900000004", "c", "pw", "C2", "eb", 2);
        long d = us.memberRegister("13900000005", "d", "pw", "C2", "eb", 2);
        assertEquals("", us.getUsersById(c).getEbWechatOpenid());
        assertEquals("eb", us.getUsersById(d).getEbWechatOpenid());
        // A phone already registered gives -1. A code that matches neither a shop nor a phone
        // gives -2.
        assertEquals(-1, (int) us.memberRegister("13900000002", "x", "pw", "C2", null, 0));
        assertEquals(-2, (int) us.memberRegister("13900000006", "x", "pw", "NOPE", null, 0));
    }

    @Test
    public void bindWechatAndLookups() {
        shop("C3", 0);
        long id = member("13900000007", "C3");
        long other = member("13900000008", "C3");
        assertEquals(1, us.updateOpenId("w1", other));
        // Outcomes by order of the checks: -1 unknown phone, -2 wrong password, -4 openid already
        // held by another member (w1 was given to other above), 1 bound, and -3 once the member
        // already has an openid, which leaves w3 unassigned.
        assertEquals(-1, us.bindWechatOpenid("13900000099", null, "pw", "w2"));
        assertEquals(-2, us.bindWechatOpenid("13900000007", null, "bad", "w2"));
        assertEquals(-4, us.bindWechatOpenid("13900000007", null, "pw", "w1"));
        assertEquals(1, us.bindWechatOpenid("13900000007", null, "pw", "w2"));
        assertEquals(-3, us.bindWechatOpenid("13900000007", null, "pw", "w3"));
        assertEquals(id, (long) us.selectByOpenid("w2").getId());
        assertNull(us.selectByOpenid("w3"));
        assertEquals(1, us.updateUnionId("u1", id));
        assertEquals(id, (long) us.selectByUnionid("u1").getId());
    }

    @Test
    public void profilePasswordsAndLookups() {
        shop("C4", 0);
        long id = member("13900000009", "C4");
        // memberEdit takes sex, nickname, email and address in that order, as the joined assertion
        // below reads them back.
        assertEquals(1, us.memberEdit(id, "F", "nick", "e@x.cn", "addr"));
        users u = us.getUsersById(id);
        assertEquals("F nick e@x.cn addr", u.getSex() + " " + u.getNickname() + " " + u.getEmail() + " " + u.getAddress());
        // editPassword checks the old password and returns -1 on a mismatch. resetPassword takes
        // no old password.
        assertEquals(-1, us.editPassword(id, "bad", "new"));
        assertEquals(1, us.editPassword(id, "pw", "new"));
        assertEquals(1, us.resetPassword(id, "reset"));
        assertEquals("reset", us.getUserByPhone("13900000009").getPassword());
        assertEquals(id, (long) us.getUserIdByPhone("13900000009"));
        assertNull(us.getUserIdByPhone("13900000099"));
        assertEquals(id, (long) us.findByUsername("n13900000009").getId());
    }

    @Test
    public void pointsReturnedAndPaidLists() {
        long s = shop("C5", 0);
        long u = member("13900000010", "C5");
        long o = member("13900000011", "C5");
        // Member u gets three payments, two with points returned (5 and 2) and one paid in points
        // (30). Member o's rows must not be counted for u.
        pay(u, s, "cash_home", 100, 5, 0, new Date());
        pay(u, s, "point", 30, 0, 30, new Date());
        pay(u, s, "card", 20, 2, 0, new Date());
        pay(o, s, "cash_home", 50, 9, 8, new Date());
        assertEquals(2, (int) us.getPointsReturnedCount((int) u));
        List<PointsReturned> r = us.listPointsReturned((int) u, 0, 10);
        // The card payment, inserted last, is listed first, with the shop name joined from shops.
        assertEquals(2.0, r.get(0).getPointsReturned(), 0);
        assertEquals("SC5", r.get(0).getShopName());
        // Start 1 with size 1 reaches the second row, the cash payment of 100.
        assertEquals(100.0, us.listPointsReturned((int) u, 1, 1).get(0).getTotalPrice(), 0);
        assertEquals(1, (int) us.getPointsPaidCount((int) u));
        assertEquals(30.0, us.listPointsPaid((int) u, 0, 10).get(0).getPointsPaid(), 0);
    }

    @Test
    public void rateAnUnratedPaymentUpdatesTheShop() {
        long s = shop("C6", 0);
        long u = member("13900000012", "C6");
        long p1 = pay(u, s, "cash_home", 100, 0, 0, new Date());
        long p2 = pay(u, s, "card", 40, 0, 0, new Date());
        // A card_recharge is never offered for rating: only two of the three payments are counted
        // as unrated.
        pay(u, s, "card_recharge", 500, 0, 0, new Date());
        assertEquals(2, (int) us.getNoneEstimateCount((int) u));
        // The newer payment, p2, comes first.
        assertEquals(p2, (long) us.listNoneEstimatePage((int) u, 0, 10).get(0).getId());
        assertEquals(2, (int) us.estimateConsume((int) p1, 1));
        assertEquals(2, (int) us.estimateConsume((int) p2, -1));
        shops sh = shopsDao.selectByPrimaryKey(s);
        // One good and one bad rating on payments of 100 and 40 give rankNum 2, rankSum 140 (100 +
        // 40), goodSum 1, badSum 1 and goodRating 50 (one good out of two).
        assertEquals("2 140.0 60.0 1 1 50.0", sh.getRankNum() + " " + sh.getRankSum() + " " + sh.getSatisfaction() + " "
                + sh.getGoodSum() + " " + sh.getBadSum() + " " + sh.getGoodRating());
        assertEquals(0, (int) us.getNoneEstimateCount((int) u));
        // Rating an already rated payment gives -2. An unknown payment id gives -1.
        assertEquals(-2, (int) us.estimateConsume((int) p1, 1));
        assertEquals(-1, (int) us.estimateConsume(999999, 1));
    }

    @Test
    public void storedValueCardsAndTheirDetails() {
        long s = shop("C7", 0);
        long u = member("13900000013", "C7");
        cards c = new cards();
        c.setUserId(u);
        c.setShopId(s);
        c.setBalance(80.0);
        cardsDao.insertSelective(c);
        cards c2 = new cards();
        c2.setUserId(u);
        c2.setShopId(shop("C7b", 0));
        cardsDao.insertSelective(c2);
        // Stored-value cards are counted per member across shops: one card at C7 and one at C7b
        // give 2.
        assertEquals(2, (int) us.getUserStoreCount((int) u));
        UserStore first = us.listUserStorePage((int) u, 1, 10).get(0);
        assertEquals("SC7 80.0", first.getShopName() + " " + first.getBalance());
        long p = pay(u, s, "card", 20, 0, 0, new Date());
        // Each row is {balancePaid, balanceReceived, balanceBefore, balanceAfter}. The first is a
        // top-up from 0 to 100 with no payment. The second spends 20 through payment p, taking the
        // balance from 100 to 80.
        for (double[] v : new double[][] { { 0, 100, 0, 100 }, { 20, 0, 100, 80 } }) {
            cardpayments cp = new cardpayments();
            cp.setCardId(c.getId());
            // Only the spending row points at a payment. Its payNo "P20.0" is read back through
            // the detail list.
            cp.setPaymentId(v[0] > 0 ? p : 0L);
            cp.setBalancePaid(v[0]);
            cp.setBalanceReceived(v[1]);
            cp.setBalanceBefore(v[2]);
            cp.setBalanceAfter(v[3]);
            cardpaysDao.insertSelective(cp);
        }
        assertEquals(2, (int) us.getUserStoreDetailCount(c.getId().intValue()));
        // Start 0 with size 1 gives the spending row first, with payNo joined from payments.
        UserStoreDetail d = us.listUserStoreDetailPage(c.getId().intValue(), 0, 1).get(0);
        assertEquals("P20.0 20.0 80.0", d.getPayNo() + " " + d.getBalancePaid() + " " + d.getBalanceAfter());
    }

    @Test
    public void faqPage() {
        jdbc().update("INSERT INTO faq (question, answer) VALUES ('q1','a1'), ('q2','a2'), ('q3','a3')");
        assertEquals(3, (int) us.getFaqCount());
        // The first argument is a row offset: offset 1 with limit 5 over three rows leaves q2 and
        // q3.
        List<Faq> page = us.listFaqPage(1, 5);
        assertEquals(2, page.size());
        assertEquals("q2 a2", page.get(0).getQuestion() + " " + page.get(0).getAnswer());
    }

    @Test
    public void matchCodeGetCheckClear() {
        shop("C9", 0);
        member("13900000014", "C9");
        String code = us.getMatchCode("13900000014");
        // The code has four digits with no leading zero (1000 to 9999), and it is stored on the
        // member.
        assertTrue(code.matches("[1-9]\\d{3}"));
        assertEquals(code, us.getUserByPhone("13900000014").getMatchCode());
        // An unknown phone gets "0" instead of a code.
        assertEquals("0", us.getMatchCode("13900000099"));
        assertTrue(us.checkMatchCode("13900000014", code));
        // Picks whichever of 1000 and 1001 differs from the issued code, so the check is always
        // against a wrong one.
        assertFalse(us.checkMatchCode("13900000014", code.equals("1000") ? "1001" : "1000"));
        assertEquals(1, us.clearMatchCode("13900000014"));
        assertFalse(us.checkMatchCode("13900000014", code));
        // After clearing, neither the old code nor an empty string passes.
        assertFalse(us.checkMatchCode("13900000014", ""));
    }

    @Test
    public void phoneVerificationThroughTheGateway() {
        // One row is 20 minutes old and one is 2 minutes old, so the validity window falls between
        // those ages.
        jdbc().update("INSERT INTO phone_verification (phone, code, create_time) VALUES ('13900000020', 'old', NOW() - "
                + "INTERVAL 20 MINUTE), ('13900000021', 'c21', NOW() - INTERVAL 2 MINUTE)");
        assertFalse(us.checkPhoneVerification("13900000020", "old"));
        assertTrue(us.checkPhoneVerification("13900000021", "c21"));
        assertEquals(1, us.createPhoneVerification("13900000022", "1234"));
        // An expired code is not found at all.
        assertNull(us.findPhoneVerification("13900000020"));
        assertEquals("1234", us.findPhoneVerification("13900000022").getCode());
        assertTrue(us.checkPhoneVerification("13900000022", "1234"));
        assertFalse(us.checkPhoneVerification("13900000022", "4321"));
        // A second request right after the first gives -1. The 2-minute-old phone can request
        // again and ends up with exactly one row holding the new code.
        assertEquals(-1, us.createPhoneVerification("13900000022", "5678"));
        assertEquals(1, us.createPhoneVerification("13900000021", "5678"));
        assertEquals(1, (int) jdbc().queryForObject(
                "SELECT COUNT(*) FROM phone_verification WHERE phone = '13900000021' AND code = '5678'", Integer.class));
        // A seven-digit number is refused with -2.
        assertEquals(-2, us.createPhoneVerification("1390000", "1111"));
    }

    @Test
    public void regionsAndRename() {
        JdbcTemplate j = jdbc();
        j.update("INSERT INTO province (code, name) VALUES ('440000', 'GD'), ('110000', 'BJ')");
        j.update("INSERT INTO city (code, name, province_code) VALUES ('440100', 'GZ', '440000')");
        j.update("INSERT INTO district (code, name, city_code) VALUES ('110101', 'DC', '110000'), ('440103', 'LW', '440100')");
        List<Province> ps = us.listProvincePage();
        // Provinces are ordered by code, so 110000 comes before 440000.
        assertEquals("110000 BJ", ps.get(0).getCode() + " " + ps.get(0).getName());
        assertEquals("GZ", us.listCityPage("440000").get(0).getName());
        List<City> bj = us.listCityPage("110000");
        // BJ has no city rows, and its districts (city_code 110000) are expected to come back as
        // its cities, carrying provinceId 110000.
        assertEquals("DC 110000", bj.get(0).getName() + " " + bj.get(0).getProvinceId());
        assertEquals("LW", us.listDistrictPage("440100").get(0).getName());
        long[] ids = new long[3];
        String[][] rs = { { "GD", "GZ", "LW" }, { "GD", "SZ", "LW" }, { "BJ", "GZ", "LW" } };
        for (int i = 0; i < 3; i++) {
            shops s = new shops();
            s.setProvince(rs[i][0]);
            s.setCity(rs[i][1]);
            s.setDistrict(rs[i][2]);
            shopsDao.insertSelective(s);
            ids[i] = s.getId();
        }
        // Each rename is scoped by the names above it. Shop 1 (GD/GZ/LW) gets all three renamed.
        // Shop 2 (GD/SZ/LW) gets only the province renamed, since its city is not GZ. Shop 3 (BJ)
        // is untouched. The count of changed shops is 2.
        assertEquals(2, us.updateRegion("GD", "GD2", "GZ", "GZ2", "LW", "LW2"));
        String got = "";
        for (long id : ids) {
            shops s = shopsDao.selectByPrimaryKey(id);
            got += s.getProvince() + "/" + s.getCity() + "/" + s.getDistrict() + " ";
        }
        assertEquals("GD2/GZ2/LW2 GD2/SZ/LW BJ/GZ/LW ", got);
    }

    @Test
    public void vipcardAndShopWechat() {
        shop("C12", 0);
        long id = member("13900000023", "C12");
        assertEquals(1, us.bindVipcard(id, "V001", "face1"));
        assertEquals("13900000023", us.getMemberPhoneByVipcard("V001"));
        assertEquals("face1", us.getUsersById(id).getVipcardface());
        assertEquals(1, us.unbindVipcard(id));
        // After unbinding, the card number no longer finds the member.
        assertNull(us.getMemberPhoneByVipcard("V001"));
        assertEquals(1, us.updateShopWechatId(7, id));
        assertEquals(7, (int) us.getUsersById(id).getShopWechatId());
    }

    @Test
    public void unLockFreesAHeldMemberLock() {
        shop("C17", 0);
        member("13900000024", "C17");
        UserLock lock = new UserLock();
        lock.setPhone("13900000024");
        // The UserLock object carries the phone in and the result out: 1 when the lock is taken
        // and 0 when it is already held.
        usersDao.getUserLock(lock);
        assertEquals(1, (int) lock.getResult());
        usersDao.getUserLock(lock);
        assertEquals(0, (int) lock.getResult());
        // unLock releases the lock, so the next getUserLock succeeds again.
        assertEquals(1, us.unLock("13900000024"));
        usersDao.getUserLock(lock);
        assertEquals(1, (int) lock.getResult());
    }

    @Test
    public void memberCountsListsAndManagers() {
        long s = shop("C13", 0);
        shop("C13b", 0);
        long a = member("13900000031", "C13"), b = member("13900000032", "C13");
        // c registers at another shop but gets a card and a payment at s. d is invited by a's
        // phone. staff is a shop_admin at s.
        long c = member("13900000033", "C13b");
        member("13900000034", "13900000031");
        users staff = new users();
        staff.setPhone("13900000035");
        staff.setUserType("shop_admin");
        staff.setShopId(s);
        us.insertSelective(staff);
        card(c, s);
        pay(c, s, "card", 10, 0, 0, new Date());
        // Only a and b count as members of s. The prefix count is 4 although staff's phone
        // 13900000035 matches too, so shop_admin users are left out.
        assertEquals(2, us.getMemberCount(s, null, null));
        assertEquals(1, us.getMemberCount(s, "32", null));
        assertEquals(1, us.getMemberCount(s, null, "31"));
        assertEquals(4, us.getMemberCount(null, null, "1390000003"));
        assertEquals(a, (long) us.listMemberPage(s, null, null, 1, 1).get(0).getId());
        assertEquals("[" + b + "]", ids(us.listMember(s, "n139", "32", 0, 10)));
        // Home users are those registered at s, store users are card holders from other shops,
        // home-store is both, and operate members are those who paid at s.
        assertEquals("[" + a + ", " + b + "]", ids(us.getHomeUsers(s)));
        assertEquals("[" + c + "]", ids(us.getStoreUsers(s)));
        assertEquals("[" + a + ", " + b + ", " + c + "]", ids(us.getHomeStore(s)));
        assertEquals("[" + c + "]", ids(us.getAllOperateMembers(s)));
        assertEquals(1, (int) us.getInviterNum(a));
        assertEquals(1, us.modifyManager(a, staff.getId(), "Mgr"));
        assertEquals(1, us.modifyManager(b, staff.getId(), "Mgr"));
        // Two members share one manager name, and the name is listed once.
        assertEquals("[Mgr]", us.getAllManager(s).toString());
        assertEquals(staff.getId(), us.getUsersById(a).getClientmanagerId());
    }

    @Test
    public void relationToAShop() {
        // R1 and R2 share group 5, and R3 is in group 6.
        long g1 = shop("R1", 5), g1b = shop("R2", 5), g2 = shop("R3", 6);
        long m = member("13900000071", "R1");
        member("13900000072", "13900000071");
        users none = new users();
        none.setUserType("member_single");
        us.insertSelective(none);
        // Expected relations: 1 own shop, 2 another shop in the same group, 3 a shop in another
        // group, 0 a user with no shop.
        assertEquals("1 2 3 0", us.getRelation(m, g1) + " " + us.getRelation(m, g1b) + " " + us.getRelation(m, g2) + " "
                + us.getRelation(none.getId(), g1));
        // A member invited by phone has shopId 0 and is expected to get 3.
        assertEquals(3, us.getRelationByPhone("13900000072", g1));
        assertEquals(-1, us.getRelationByPhone("13900000099", g1));
        assertEquals(-1, us.getRelation(m, 999999L));
        // A shop with a null group still gives relation 3 to a shop in another group.
        jdbc().update("UPDATE shops SET group_id=NULL WHERE id=?", shop("R4", 0));
        assertEquals(3, us.getRelation(member("13900000073", "R4"), g2));
        assertTrue(us.belongShop(m, g1));
        // belongShop is true only for the member's own shop, not for another shop in its group.
        assertFalse(us.belongShop(m, g1b));
    }

    @Test
    public void groupStoreUsersCarryCommentAndRfmInASnapshot() {
        // G1 and G2 share group 9. G3 is outside the group, but its member c holds a card at s.
        long s = shop("G1", 9);
        shop("G2", 9);
        shop("G3", 0);
        long a = member("13900000041", "G1");
        member("13900000042", "G2");
        long c = member("13900000043", "G3");
        card(c, s);
        UserComment uc = new UserComment();
        uc.setUserId(a);
        uc.setShopId(s);
        uc.setComment("vip");
        commentDao.insertSelective(uc);
        KzMemberRfm r = new KzMemberRfm();
        r.setShopId(s);
        r.setUserId(a);
        r.setrIndex(5);
        r.setfIndex(4);
        r.setmIndex(3);
        r.setfValue(7);
        r.setmValue(99.0);
        rfmDao.insertSelective(r);
        // The last argument 0 leaves out b (same group, other shop); 1 includes b. maxId is the
        // highest id in the result, here c's.
        ServiceResultModel<users> m = us.getHomeGroupStoreUsers(s, 0, 10, null, null, null, 0);
        assertEquals(c, (long) m.getMaxId());
        assertEquals("[" + c + ", " + a + "]", ids(m.getDate()));
        users ua = m.getDate().get(1);
        // Member a carries the comment and RFM values stored for shop s. The joined string depends
        // on how getRFM formats the three indexes.
        assertEquals("vip 5 4 3 7 99.0", ua.getComment() + " " + ua.getRFM() + " " + ua.getF() + " " + ua.getM());
        // A member with no comment gets "" rather than null.
        assertEquals("", m.getDate().get(0).getComment());
        assertEquals(3, us.getHomeGroupStoreUsers(s, 0, 10, null, null, null, 1).getDate().size());
        member("13900000044", "G1");
        // Passing the earlier maxId keeps the newly registered member out, so the result stays at
        // the two first seen.
        assertEquals(2, us.getHomeGroupStoreUsers(s, 0, 10, null, null, m.getMaxId(), 0).getDate().size());
        assertEquals("[" + a + "]", ids(us.getHomeGroupStoreUsers(s, 0, 10, "n139", "41", null, 1).getDate()));
        ServiceResultModel<users> none = us.getHomeGroupStoreUsers(s, 0, 10, "zzz", null, null, 1);
        assertEquals(0L, (long) none.getMaxId());
        // With no match, maxId is 0 and the data is null, not an empty list.
        assertNull(none.getDate());
    }

    @Test
    public void snapshotPagedMemberLists() {
        long s = shop("H1", 0);
        shop("H2", 0);
        long a = member("13900000051", "H1"), b = member("13900000052", "H1");
        long c = member("13900000053", "H2");
        card(c, s);
        // a gets manager id 1 with the name "Mgr", which the manager-name filter below finds.
        us.modifyManager(a, 1L, "Mgr");
        // A user of type "2" at s shows among managed users but not among home or store users.
        users t = new users();
        t.setUserType("2");
        t.setShopId(s);
        us.insertSelective(t);
        assertEquals(3, us.getHomeManageUsers(s, null, null, 0, 10, null).getDate().size());
        // The second argument filters by user type, so 2 finds only t.
        assertEquals("[" + t.getId() + "]", ids(us.getHomeManageUsers(s, 2, null, 0, 10, null).getDate()));
        assertEquals("[" + b + "]", ids(us.getHomeManageUsers(s, null, "052", 0, 10, null).getDate()));
        ServiceResultModel<users> h = us.getHomeUsersByPage(s, 0, 1, null, null, null, null);
        assertEquals("[" + b + "]", ids(h.getDate()));
        long d = member("13900000054", "H1");
        // Offset 1 with size 1 under h's maxId gives a. The newer d lies above the snapshot and is
        // skipped.
        assertEquals("[" + a + "]", ids(us.getHomeUsersByPage(s, 1, 1, null, null, null, h.getMaxId()).getDate()));
        assertEquals("[" + a + "]", ids(us.getHomeUsersByPage(s, 0, 9, "Mgr", "n139", "51", null).getDate()));
        ServiceResultModel<MemberDetail> st = us.getHomeStoreUsers(s, null, null, 0, 10, null);
        // Store users are listed newest first and include card holder c.
        assertEquals("[" + d + ", " + c + ", " + b + ", " + a + "]", ids(st.getDate()));
        assertEquals("[" + c + "]", ids(us.getHomeStoreUsers(s, "053", "1390", 0, 10, null).getDate()));
        // Four phones match the prefix. maxId is d's, and offset 1 with size 2 skips d and gives
        // c, b.
        ServiceResultModel<users> all = us.getAllUsers(1, 2, null, "1390000005", null);
        assertEquals(d, (long) all.getMaxId());
        assertEquals("[" + c + ", " + b + "]", ids(all.getDate()));
        assertEquals(0L, (long) us.getAllUsers(0, 10, "zzz", null, null).getMaxId());
    }

    @Test
    public void twoYearConsumptionPerMember() {
        long s = shop("T1", 0), s2 = shop("T2", 0);
        long a = member("13900000061", "T1"), b = member("13900000062", "T1");
        long day = 86400000L;
        // Drops the milliseconds so that the exact comparison with R holds when the stored time
        // keeps whole seconds.
        Date last = new Date(System.currentTimeMillis() / 1000 * 1000 - day);
        // For a at s, only the 100 and 50.4 payments count: the recharge, the payment over three
        // years old and the payment at s2 are left out.
        pay(a, s, "cash_home", 100, 0, 0, new Date(last.getTime() - day));
        pay(a, s, "card", 50.4, 0, 0, last);
        pay(a, s, "card_recharge", 500, 0, 0, new Date());
        pay(a, s, "cash_home", 70, 0, 0, new Date(last.getTime() - 3 * 365 * day));
        pay(a, s2, "cash_home", 40, 0, 0, new Date());
        pay(b, s, "point", 30, 0, 0, new Date());
        List<UserRFM> l = us.getTwoYearConsumptionGuestValue(s);
        assertEquals(2, l.size());
        UserRFM r = l.get(0);
        // F is 2 and M is 150 (100 + 50.4 shown as a whole number). R is the latest counted
        // payment. b's point payment of 30 does count.
        assertEquals(a + " 2 150 " + last.getTime(), r.getId() + " " + r.getF() + " " + r.getM() + " " + r.getR().getTime());
        assertEquals(b + " 1 30", l.get(1).getId() + " " + l.get(1).getF() + " " + l.get(1).getM());
    }
}
