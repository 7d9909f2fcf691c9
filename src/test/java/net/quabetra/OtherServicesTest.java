/*
 * Seeds rows through mappers and service inserts, then checks several services through their query
 * methods: settlements, card-face numbering, stored-value lists, messages, FAQ, products and
 * member RFM scores. Small helpers insert one row each and return its generated id, so each test
 * builds only the data it asserts on. Most list calls take a start row, a page size and a cap id.
 * A null cap returns the newest matching rows plus their highest id, and passing that id back
 * keeps rows inserted afterwards out of later pages; several tests prove this by inserting a row
 * between two calls. An empty result comes back as a cap of 0, and where checked, a null list
 * rather than an empty one.
 */
package net.quabetra;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import net.quabetra.dao.*;
import net.quabetra.model.*;
import net.quabetra.pojo.*;
import net.quabetra.service.*;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.beans.factory.annotation.Autowired;

public class OtherServicesTest extends ContextTestBase {
    @Autowired private IOperatesService operates;
    @Autowired private IVipcardFaceService faces;
    @Autowired private ICardsService cardService;
    @Autowired private shopsMapper shopsDao;
    @Autowired private usersMapper usersDao;
    @Autowired private paymentsMapper paymentsDao;
    @Autowired private cardpaymentsMapper cardpaymentsDao;
    @Autowired private IMessageService messages;
    @Autowired private IProductsService products;
    @Autowired private IUsersService usersService;
    @Autowired private KzMemberRfmMapper rfmDao;

    /**
     * Milliseconds in a day; the settlement window runs from one day before now to one day after,
     * so rows stamped during the test fall inside it.
     */
    static final long DAY = 86400000L;

    /**
     * Starts the shop at kezhu credit 10.5 and group credit 3.0, the values the settlement test
     * adds to.
     */
    Long shop(String name, Long groupId) {
        shops s = new shops();
        s.setName(name); s.setGroupId(groupId); s.setKezhuCredit(10.5); s.setGroupCredit(3.0);
        shopsDao.insertSelective(s);
        return s.getId();
    }

    Long user(String phone) {
        users u = new users();
        u.setPhone(phone);
        usersDao.insertSelective(u);
        return u.getId();
    }

    @Test
    public void settlementsRaiseTheShopCreditAndListByTimeRange() {
        Long shopId = shop("A", 77L);
        Date from = new Date(System.currentTimeMillis() - DAY), to = new Date(from.getTime() + 2 * DAY);
        // Each settlement adds its third argument to the matching credit: 10.5 + 20.25 = 30.75
        // kezhu and 3.0 + 4.5 = 7.5 group, and a successful call returns 1.
        assertEquals(1, operates.checkOutKezhu(shopId, 100.0, 20.25).intValue());
        assertEquals(1, operates.checkOutGroup(shopId, 50.0, 4.5).intValue());
        shops s = shopsDao.selectByPrimaryKey(shopId);
        eq(30.75, s.getKezhuCredit()); eq(7.5, s.getGroupCredit());
        // An unknown shop id makes both settlement calls return -1.
        assertEquals(-1, operates.checkOutKezhu(-5L, 1.0, 1.0).intValue());
        assertEquals(-1, operates.checkOutGroup(-5L, 1.0, 1.0).intValue());

        // The kezhu record keeps the cash paid and the credit before and after, so it shows the
        // whole change from 10.5 to 30.75 by itself.
        Operates k = operates.getKezhuCheckout(0, 10, null, from, to).getDate().get(0);
        assertEquals("kezhu_settlement", k.getOperateType());
        eq(100, k.getCashPaid()); eq(10.5, k.getShopKezhuCreditBefore()); eq(30.75, k.getShopKezhuCreditAfter());
        // The last argument filters group settlements by the shop's group id: 77 matches the
        // seeded shop, while 78 finds nothing and reports a cap of 0.
        List<Operates> g = operates.getGroupCheckout(0, 10, null, from, to, 77L).getDate();
        assertEquals(1, g.size());
        eq(3, g.get(0).getShopGroupCreditBefore()); eq(7.5, g.get(0).getShopGroupCreditAfter());
        assertEquals(0L, operates.getGroupCheckout(0, 10, null, from, to, 78L).getMaxId().longValue());

        // Both settlements of the shop come back newest first, so the cap is the group record,
        // which was inserted second.
        ServiceResultModel<Operates> page = operates.getCheckoutList(0, 10, null, from, to, shopId);
        assertEquals(2, page.getDate().size());
        assertEquals(g.get(0).getId(), page.getMaxId());
        // This third settlement lies above the cap, so start row 1 with page size 1 still lands on
        // the kezhu record instead of shifting by one.
        operates.checkOutKezhu(shopId, 1.0, 1.0);
        List<Operates> second = operates.getCheckoutList(1, 1, page.getMaxId(), from, to, shopId).getDate();
        assertEquals(k.getId(), second.get(0).getId());
        // Without a cap the new record is counted, giving 3.
        assertEquals(3, operates.getCheckoutList(0, 10, null, from, to, shopId).getDate().size());
        // A window that ends where the seeded window begins holds no records, which gives a cap of
        // 0 and a null list.
        ServiceResultModel<Operates> past = operates.getCheckoutList(0, 10, null, new Date(from.getTime() - DAY), from, shopId);
        assertEquals(0L, past.getMaxId().longValue());
        assertNull(past.getDate());
    }

    /**
     * Reads the face back by id because the end number is not set here and only appears on the
     * stored row after insertSelective.
     */
    Vipcardface face(String shopName, long start, long amount, String excluding) {
        Vipcardface f = new Vipcardface();
        f.setShopName(shopName); f.setShopInviteCode("INV"); f.setStartNumber(start);
        f.setGenerateAmount(amount); f.setExcluding(excluding);
        assertEquals(1, faces.insertSelective(f));
        return faces.selectByPrimaryKey(f.getId());
    }

    @Test
    public void vipCardFacesSkipExcludedNumbers() {
        // Numbers 1 to 15 without those containing a 4 or a 7 (4, 7 and 14) leave exactly 12, so
        // the range must end at 15 to yield 12 codes; the empty item between the commas does not
        // upset the count.
        Vipcardface blue = face("Blue Cafe", 1, 12, "4,,7");
        assertEquals(15L, blue.getEndNumber().longValue());
        // With no exclusions the range ends at start plus amount minus one: 100 + 5 - 1 = 104.
        assertEquals(104L, face("Red Bar", 100, 5, "").getEndNumber().longValue());

        // Each code is the invite code, a space and the number padded to six digits, in ascending
        // order, so index 3 is 5 (after 1, 2, 3) and index 11 is 15.
        List<VipcardCode> codes = faces.getAllmemberCode(blue.getId());
        assertEquals(12, codes.size());
        assertEquals("INV 000001", codes.get(0).getMemberCode());
        assertEquals("INV 000005", codes.get(3).getMemberCode());
        assertEquals("INV 000015", codes.get(11).getMemberCode());
        assertEquals("Blue Cafe", codes.get(11).getShopName());
        for (VipcardCode c : codes) assertFalse(c.getMemberCode().matches(".*[47].*"));
        // An unknown face id gives null rather than an empty list.
        assertNull(faces.getAllmemberCode(-1L));

        // Faces are listed newest first, and the name filter matches part of the shop name, so
        // Cafe finds Blue Cafe alone.
        ServiceResultModel<Vipcardface> all = faces.getAllVipcardface(0, 10, null, null);
        assertEquals(2, all.getDate().size());
        assertEquals("Red Bar", all.getDate().get(0).getShopName());
        List<Vipcardface> cafe = faces.getAllVipcardface(0, 10, null, "Cafe").getDate();
        assertEquals(1, cafe.size());
        assertEquals(blue.getId(), cafe.get(0).getId());
        // The new face is newer than the cap, so row 1 under the cap is still the first Blue Cafe
        // face.
        face("Blue Cafe 2", 1, 1, "");
        assertEquals(blue.getId(), faces.getAllVipcardface(1, 1, all.getMaxId(), null).getDate().get(0).getId());
    }

    Long card(Long userId, Long shopId, double balance, double points) {
        cards c = new cards();
        c.setUserId(userId); c.setShopId(shopId); c.setBalance(balance); c.setDutyPoints(points);
        cardService.insertSelective(c);
        return c.getId();
    }

    /**
     * The payment itself carries no card id, so the cardpayments row is what ties it to the card
     * for the store-details query.
     */
    Long pay(Long cardId, Long shopId, String type, double total) {
        payments p = new payments();
        p.setPayType(type); p.setTotalPrice(total); p.setShopId(shopId);
        paymentsDao.insertSelective(p);
        cardpayments cp = new cardpayments();
        cp.setPaymentId(p.getId()); cp.setCardId(cardId);
        cardpaymentsDao.insertSelective(cp);
        return p.getId();
    }

    @Test
    public void storedValueListsOfMemberAndShop() {
        Long a = shop("Alpha", 0L), b = shop("Beta", 0L), u = user("13800000001");
        // The Gamma card has neither balance nor points and is the one missing from the member's
        // two-card store list, which runs newest first.
        Long c1 = card(u, a, 50, 2), c2 = card(u, b, 0, 8);
        card(u, shop("Gamma", 0L), 0, 0);
        List<UserStore> store = cardService.getStore(u, 0, 10);
        assertEquals(2, store.size());
        assertEquals(c2, store.get(0).getId());
        assertEquals("Alpha", store.get(1).getShopName());
        eq(50, store.get(1).getBalance()); eq(2, store.get(1).getDutyPoints());
        // The no-points list keeps only c1, the card with a positive balance, and leaves its duty
        // points null.
        List<UserStore> noPoints = cardService.getStoreNoPoints(u, 0, 10);
        assertEquals(1, noPoints.size());
        assertEquals(c1, noPoints.get(0).getId());
        assertNull(noPoints.get(0).getDutyPoints());

        // Both c1 payments come back newest first, each with the name of the shop where it was
        // paid (Beta for p2), while the c2 payment stays out.
        Long p1 = pay(c1, a, "card_recharge", 50), p2 = pay(c1, b, "card_group", 12.5);
        pay(c2, b, "card_home", 3);
        List<PaymentsRecord> details = cardService.getStoreDetails(c1, 0, 10);
        assertEquals(2, details.size());
        assertEquals(p2, details.get(0).getId());
        assertEquals("Beta", details.get(0).getShopName());
        eq(12.5, details.get(0).getTotalPrice());
        assertEquals(p1, cardService.getStoreDetails(c1, 1, 1).get(0).getId());

        Long u2 = user("13800000002");
        card(u2, a, 5, 0);
        card(user("13800000003"), a, 0, 9);
        // Shop a has cards for u (balance 50), u2 (balance 5) and u3 (balance 0, points 9); two
        // members are listed with cap u2, so the one with points but no balance is left out.
        ServiceResultModel<users> members = cardService.getShopsStore(a, 0, 10, null);
        assertEquals(u2, members.getMaxId());
        assertEquals(2, members.getDate().size());
        // The new member lies above the cap, so row 1 under it is u, the older of the two.
        card(user("13800000004"), a, 1, 0);
        List<users> next = cardService.getShopsStore(a, 1, 10, members.getMaxId()).getDate();
        assertEquals(1, next.size());
        assertEquals("13800000001", next.get(0).getPhone());
    }

    /**
     * Every message goes to shop 9; a null or an empty reply both count as unreplied, as the
     * getUnreply check shows.
     */
    Long message(Long accepter, String type, String level, String title, String reply) {
        Messages m = new Messages();
        m.setShopId(9L); m.setAccepter(accepter); m.setMessageType(type); m.setLevel(level); m.setTitle(title); m.setReply(reply);
        messages.insertSelective(m);
        return m.getId();
    }

    @Test
    public void messagesByTypePatternAndReplyState() {
        Long m1 = message(5L, "push_sms", "high", "late delivery", null);
        Long m2 = message(5L, "push_wechat", "low", "thanks", "ok");
        message(6L, "push_sms", "low", "other", "yes");
        Long m4 = message(5L, "notice", "low", "price", "");
        // The type argument matches part of the message type: sms finds push_sms only, push counts
        // push_sms and push_wechat for accepter 5, and null counts all three of accepter 5.
        List<Messages> sms = messages.selectPage(5L, "sms", 0, 10, null);
        assertEquals(1, sms.size());
        assertEquals(m1, sms.get(0).getId());
        assertEquals(2, messages.selectCount(5L, "push"));
        assertEquals(3, messages.selectCount(5L, null));
        // Page size 1 returns the newest push message, m2, as both the row and the cap, so the
        // push_sms message inserted next stays out and row 1 is m1.
        ServiceResultModel<Messages> push = messages.getPushRecord(5L, "push", 0, 1, null);
        assertEquals(m2, push.getMaxId());
        assertEquals(m2, push.getDate().get(0).getId());
        message(5L, "push_sms", "low", "new", null);
        assertEquals(m1, messages.getPushRecord(5L, "push", 1, 1, push.getMaxId()).getDate().get(0).getId());

        // Shop 9's unreplied messages are m1, m4 and the later push_sms one; the cap m4 drops the
        // last, leaving 2 with m4 first.
        List<Messages> open = messages.getUnreply(9L, null, 0, 10, m4).getDate();
        assertEquals(2, open.size());
        assertEquals(m4, open.get(0).getId());
        // The keyword matches the title (deliv finds m1) and the level (high finds one message).
        assertEquals(m1, messages.getUnreply(9L, "deliv", 0, 10, null).getDate().get(0).getId());
        assertEquals(1, messages.getUnreply(9L, "high", 0, 10, null).getDate().size());
        // Replied messages are m2 and the accepter-6 message, so the list spans accepters within
        // the shop; shop 8 has none and reports a cap of 0.
        assertEquals(2, messages.getReply(9L, null, 0, 10, null).getDate().size());
        assertEquals(m2, messages.getReply(9L, "thank", 0, 10, null).getMaxId());
        assertEquals(0L, messages.getReply(8L, null, 0, 10, null).getMaxId().longValue());

        JdbcTemplate jdbc = jdbc();
        // Three FAQ rows go in through JdbcTemplate, and getProblem(1, 5) returns two rows
        // starting at q2, so its first argument skips rows.
        for (String q : new String[] {"q1", "q2", "q3"}) jdbc.update("INSERT INTO faq (question, answer) VALUES (?, 'a')", q);
        List<Faq> faq = messages.getProblem(1, 5);
        assertEquals(2, faq.size());
        assertEquals("q2", faq.get(0).getQuestion());
        assertEquals("a", faq.get(1).getAnswer());
    }

    Long product(Long shopId, String name, int visible) {
        Products p = new Products();
        p.setShopId(shopId); p.setName(name); p.setIsVisiable(visible); p.setPrice(2.5);
        products.insertSelective(p);
        return p.getId();
    }

    @Test
    public void productsFilteredByVisibilityAndName() {
        Long green = product(3L, "Green tea", 1), black = product(3L, "Black tea", 0), coffee = product(3L, "Coffee", 1);
        product(4L, "Green tea", 1);
        // An empty name applies no filter, so all three products of shop 3 count, and shop 4's
        // product never does.
        assertEquals(3, products.listProducts(3L, null, "", 0, 10, null).getDate().size());
        // Visibility 1 keeps green tea and coffee, newest first.
        List<Products> visible = products.listProducts(3L, 1, null, 0, 10, null).getDate();
        assertEquals(2, visible.size());
        assertEquals(coffee, visible.get(0).getId());
        assertEquals(green, products.listProducts(3L, 1, "tea", 0, 10, null).getDate().get(0).getId());
        // Black tea is the newest tea in shop 3 and becomes the cap; Mint tea, added later, lies
        // above it, so row 1 is green tea.
        ServiceResultModel<Products> tea = products.listProducts(3L, null, "tea", 0, 1, null);
        assertEquals(black, tea.getMaxId());
        product(3L, "Mint tea", 1);
        assertEquals(green, products.listProducts(3L, null, "tea", 1, 1, tea.getMaxId()).getDate().get(0).getId());
        // A shop without products returns a null list.
        assertNull(products.listProducts(5L, null, null, 0, 10, null).getDate());
    }

    /**
     * The F value is always four times the F index here, so the 16 read back for index 4 comes
     * from this helper.
     */
    void rfm(Long shopId, Long userId, int r, int f, int m, Date last, double money) {
        KzMemberRfm x = new KzMemberRfm();
        x.setShopId(shopId); x.setUserId(userId); x.setrIndex(r); x.setfIndex(f); x.setmIndex(m);
        x.setrValue(last); x.setfValue(f * 4); x.setmValue(money);
        rfmDao.insertSelective(x);
    }

    @Test
    public void userRfmListsTheShopsMembers() {
        Long u1 = user("13900000001"), u2 = user("13900000002"), u3 = user("13900000003");
        Date last = new Date(1700000000000L);
        rfm(3L, u1, 5, 4, 3, last, 300.5);
        rfm(3L, u2, 1, 2, 1, last, 8);
        rfm(8L, u3, 5, 5, 5, last, 1);
        // Only shop 3's two rows are listed, newest user first, with the cap at u2.
        ServiceResultModel<users> page = usersService.getUserRFM(3L, 0, 10, null);
        assertEquals(u2, page.getMaxId());
        assertEquals(2, page.getDate().size());
        users first = page.getDate().get(0);
        assertEquals("13900000002", first.getPhone());
        // The three indexes are joined by single spaces in R, F, M order.
        assertEquals("1 2 1", first.getRFM());
        // u3's shop-3 row lies above the cap, so row 1 is u1, which also carries its raw values: F
        // 16, M 300.5 and R the stored date.
        rfm(3L, u3, 2, 2, 2, last, 1);
        users second = usersService.getUserRFM(3L, 1, 1, page.getMaxId()).getDate().get(0);
        assertEquals(u1, second.getId());
        assertEquals("5 4 3", second.getRFM());
        assertEquals(4, second.getfIndex().intValue());
        assertEquals(16, second.getF().intValue());
        eq(300.5, second.getM());
        assertEquals(last, second.getR());
    }
}
