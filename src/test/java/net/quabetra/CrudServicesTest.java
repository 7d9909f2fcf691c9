/*
 * Runs each CRUD service against the database. Most entities go through the reflective crud
 * helper, which calls insert, selective updates by example and by key, reads, counts and both
 * deletes by method name. The product and shop detail tests walk the text-column and non-selective
 * variants by hand. Each crud test builds three objects: one inserted, one applied as the example
 * update and one as the key update, then checks the merged row crud returns.
 */
package net.quabetra;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.List;

import net.quabetra.dao.kezhuconfigMapper;
import net.quabetra.pojo.*;
import net.quabetra.service.*;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CrudServicesTest extends ContextTestBase {
    @Autowired IProductDetailService pds;
    @Autowired IShopDetailService sds;
    @Autowired IShopQrCodeService qrs;
    @Autowired IKzMemberRfmService rfms;
    @Autowired IUserCommentService ucs;
    @Autowired IConfigService cfs;
    /**
     * Reads the same config rows through another mapper and entity, so the config test can check
     * what the service wrote.
     */
    @Autowired kezhuconfigMapper kzc;
    @Autowired INetPermissionService ps;
    @Autowired INetPermissionRelationService prs;
    @Autowired IUsersService us;
    @Autowired IShopsService ss;
    @Autowired INetPaymentService pays;
    @Autowired IOperatesService ops;
    @Autowired IVipcardFaceService vcs;
    @Autowired ICardsService cs;
    @Autowired IMessageService ms;
    @Autowired IProductsService prods;

    /**
     * Matches on name and argument count only, ignoring parameter types; with two overloads of
     * equal arity, whichever getMethods lists first is invoked. Boxed args are unboxed for
     * primitive parameters, and an exception from the target arrives wrapped in
     * InvocationTargetException.
     */
    static Object call(Object target, String name, Object... args) throws Exception {
        for (Method m : target.getClass().getMethods())
            if (m.getName().equals(name) && m.getParameterCount() == args.length) return m.invoke(target, args);
        throw new NoSuchMethodException(name);
    }

    /** Inserts row, updates it by example (on field crit) and by key, reads, counts, deletes it by key and by example. */
    @SuppressWarnings("unchecked")
    <T> T crud(Object svc, T row, T byExample, T byKey, String crit) throws Exception {
        // insertSelective must write the generated key back into row, because getId is read next
        // and used as the key in every later step.
        assertEquals(1, call(svc, "insertSelective", row));
        Object id = call(row, "getId");
        // The example class is found by name, e.g. Permission becomes
        // net.quabetra.pojo.PermissionExample, so each entity passed here needs an Example class
        // with a public no-argument constructor beside it.
        Object ex = Class.forName(row.getClass().getName() + "Example").getConstructor().newInstance();
        // One equality criterion on the crit field with the row's current value: crit "ShopId"
        // calls andShopIdEqualTo(row.getShopId()). The value is fixed now, so later updates must
        // leave that field alone or the example stops matching.
        call(call(ex, "createCriteria"), "and" + crit + "EqualTo", call(row, "get" + crit));
        // Exactly one match is expected, so the crit value must be unique in the table during the
        // test.
        assertEquals(1, call(svc, "updateByExampleSelective", byExample, ex));
        call(byKey, "setId", id);
        assertEquals(1, call(svc, "updateByPrimaryKeySelective", byKey));
        assertEquals(1, ((List<?>) call(svc, "selectByExample", ex)).size());
        // Read before any delete, so it holds all three writes merged: in shopQrCode the 5 from
        // row is replaced by 6 from byKey, while qrUrl "u" from byExample stays.
        T read = (T) call(svc, "selectByPrimaryKey", id);
        // Compared with 1L because invoke boxes countByExample's long result into a Long; an int 1
        // would box to Integer and assertEquals(Object, Object) would fail. The int-returning
        // calls compare with 1 for the same reason.
        assertEquals(1L, call(svc, "countByExample", ex));
        assertEquals(1, call(svc, "deleteByPrimaryKey", id));
        assertNull(call(svc, "selectByPrimaryKey", id));
        // row still holds its first id, and the example still filters on the value fixed earlier,
        // so the reinserted row must carry that same value for deleteByExample to remove exactly
        // one.
        call(svc, "insertSelective", row);
        assertEquals(1, call(svc, "deleteByExample", ex));
        assertEquals(0L, call(svc, "countByExample", ex));
        return read;
    }

    @Test
    public void productDetailPlainFormsLeaveTheTextOut() {
        ProductDetail d = new ProductDetail(); d.setProductId(7L); d.setTitle("a"); d.setDetail("text");
        pds.insertSelective(d);
        ProductDetailExample ex = new ProductDetailExample(); ex.createCriteria().andIdEqualTo(d.getId());
        // The plain select leaves the detail text out, so it reads null; only the WithBLOBs
        // variant loads it.
        assertNull(pds.selectByExample(ex).get(0).getDetail());
        assertEquals("text", pds.selectByExampleWithBLOBs(ex).get(0).getDetail());
        // updateByExample writes every non-text column, storing the null title, but leaves detail
        // alone, so the read below still sees "text".
        d.setTitle(null); d.setDetail("new"); pds.updateByExample(d, ex);
        ProductDetail r = pds.selectByPrimaryKey(d.getId());
        assertNull(r.getTitle()); assertEquals("text", r.getDetail());
        pds.updateByExampleWithBLOBs(d, ex);
        assertEquals("new", pds.selectByPrimaryKey(d.getId()).getDetail());
        // Selective updates write only non-null fields: the title through the example, then detail
        // through the key, while productId 7 from the insert survives both.
        ProductDetail t = new ProductDetail(); t.setTitle("b"); pds.updateByExampleSelective(t, ex);
        t.setId(d.getId()); t.setDetail("k"); pds.updateByPrimaryKeySelective(t);
        r = pds.selectByPrimaryKey(d.getId());
        eq(7, r.getProductId()); assertEquals("b", r.getTitle()); assertEquals("k", r.getDetail());
        // The WithBLOBs key update writes every field of t, so t's null productId replaces the 7.
        pds.updateByPrimaryKeyWithBLOBs(t);
        assertNull(pds.selectByPrimaryKey(d.getId()).getProductId());
        // The key delete already removed the row, so the example delete finds nothing and returns
        // 0.
        assertEquals(1, pds.countByExample(ex)); assertEquals(1, pds.deleteByPrimaryKey(d.getId()));
        assertEquals(0, pds.deleteByExample(ex));
    }

    @Test
    public void shopDetailSelectiveUpdateKeepsNullFields() {
        ShopDetail d = new ShopDetail(); d.setShopId(3L); d.setTitle("a"); d.setDetail("text");
        sds.insertSelective(d);
        ShopDetailExample ex = new ShopDetailExample(); ex.createCriteria().andIdEqualTo(d.getId());
        assertNull(sds.selectByExample(ex).get(0).getDetail());
        // t carries only a title, so the selective update keeps shopId 3 and the detail text.
        ShopDetail t = new ShopDetail(); t.setTitle("b");
        assertEquals(1, sds.updateByExampleSelective(t, ex));
        ShopDetail r = sds.selectByExampleWithBLOBs(ex).get(0);
        eq(3, r.getShopId()); assertEquals("b", r.getTitle()); assertEquals("text", r.getDetail());
        // The full WithBLOBs update writes t's null shopId along with the new detail.
        t.setDetail("new"); sds.updateByExampleWithBLOBs(t, ex);
        r = sds.selectByPrimaryKey(d.getId());
        assertNull(r.getShopId()); assertEquals("new", r.getDetail());
        // The selective key update skips the null title, so "b" stays while shopId becomes 4; the
        // WithBLOBs key update that follows does write the null.
        t.setId(d.getId()); t.setShopId(4L); t.setTitle(null); sds.updateByPrimaryKeySelective(t);
        assertEquals("b", sds.selectByPrimaryKey(d.getId()).getTitle());
        sds.updateByPrimaryKeyWithBLOBs(t);
        assertNull(sds.selectByPrimaryKey(d.getId()).getTitle());
        // Deleting by example first leaves nothing for the key delete, which returns 0.
        assertEquals(1, sds.countByExample(ex)); assertEquals(1, sds.deleteByExample(ex));
        assertEquals(0, sds.deleteByPrimaryKey(d.getId()));
    }

    @Test
    public void shopQrCode() throws Exception {
        ShopQrCode a = new ShopQrCode(), b = new ShopQrCode(), c = new ShopQrCode();
        a.setShopId(5L); b.setQrUrl("u"); c.setShopId(6L);
        ShopQrCode r = crud(qrs, a, b, c, "Id");
        eq(6, r.getShopId()); assertEquals("u", r.getQrUrl());
    }

    @Test
    public void memberRfm() throws Exception {
        KzMemberRfm a = new KzMemberRfm(), b = new KzMemberRfm(), c = new KzMemberRfm();
        a.setShopId(8L); a.setmValue(12.5); b.setfIndex(3); c.setrIndex(5);
        // Filters on shopId 8, which byExample and byKey leave alone because they set other fields
        // only.
        KzMemberRfm r = crud(rfms, a, b, c, "ShopId");
        eq(12.5, r.getmValue()); eq(3, r.getfIndex()); eq(5, r.getrIndex());
    }

    @Test
    public void userCommentOfOneMemberForOneShop() throws Exception {
        // Three comments over user and shop pairs; user 12 and shop 22 each appear, but never in
        // the same row.
        for (long[] k : new long[][] { { 11, 21 }, { 11, 22 }, { 12, 21 } }) {
            UserComment c = new UserComment(); c.setUserId(k[0]); c.setShopId(k[1]); c.setComment(k[0] + "@" + k[1]);
            ucs.insertSelective(c);
        }
        assertEquals("11@21", ucs.getComment(11L, 21L).getComment());
        // Null shows getComment needs both ids to match on one row, not each on some row.
        assertNull(ucs.getComment(12L, 22L));
        UserComment a = new UserComment(), b = new UserComment(), c = new UserComment();
        a.setUserId(13L); b.setComment("fine"); c.setShopId(23L);
        UserComment r = crud(ucs, a, b, c, "Id");
        eq(13, r.getUserId()); assertEquals("fine", r.getComment()); eq(23, r.getShopId());
    }

    @Test
    public void configRowIsTheOneTheConsumeReads() {
        Config c = new Config(); c.setType("cash_home"); c.setShopSharePercent(0.5f); cfs.insertSelective(c);
        // The service writes the row and kezhuconfigMapper reads it back by type, so both reach
        // the same stored config.
        eq(0.5f, kzc.getConfigByType("cash_home").getShopSharePercent());
        ConfigExample ex = new ConfigExample(); ex.createCriteria().andTypeEqualTo("cash_home");
        // Selective update through the type example: only the kezhu share is written, and the shop
        // share 0.5 stays.
        Config t = new Config(); t.setKezhuSharePercent(0.2f); cfs.updateByExampleSelective(t, ex);
        kezhuconfig k = kzc.getConfigByType("cash_home");
        eq(0.2f, k.getKezhuSharePercent()); eq(0.5f, k.getShopSharePercent());
        assertEquals(1, cfs.selectByExample(ex).size()); assertEquals(1, cfs.countByExample(ex));
        // Once the example delete removes the row, the lookup by type returns null.
        assertEquals(1, cfs.deleteByExample(ex)); assertNull(kzc.getConfigByType("cash_home"));
    }

    @Test
    public void permission() throws Exception {
        Permission a = new Permission(), b = new Permission(), c = new Permission();
        a.setName("report"); b.setName("bill"); c.setName("bills");
        // Last write wins: "report" becomes "bill" through the example, then "bills" through the
        // key.
        assertEquals("bills", crud(ps, a, b, c, "Id").getName());
    }

    @Test
    public void permissionRelation() throws Exception {
        PermissionRelation a = new PermissionRelation(), b = new PermissionRelation(), c = new PermissionRelation();
        a.setPermissionId(4L); b.setUserId(6L); c.setPermissionId(9L);
        // byKey sets permissionId 9, replacing the 4 from the insert, while userId 6 from the
        // example update stays.
        PermissionRelation r = crud(prs, a, b, c, "Id");
        eq(6, r.getUserId()); eq(9, r.getPermissionId());
    }

    @Test
    public void users() throws Exception {
        users a = new users(), b = new users(), c = new users();
        a.setPhone("13900000001"); a.setComment("no column"); b.setNickname("n"); c.setEmail("e");
        users r = crud(us, a, b, c, "Id");
        assertEquals("13900000001", r.getPhone()); assertEquals("n", r.getNickname()); assertEquals("e", r.getEmail());
        // The example below targets the id a kept from crud, whose row was deleted; its count of 1
        // shows the full insert stored the row under that id.
        us.insert(a);
        usersExample x = new usersExample(); x.createCriteria().andIdEqualTo(a.getId());
        // Non-selective: every field of b is written, so b's null phone clears the phone while
        // nickname becomes "n".
        assertEquals(1, us.updateByExample(b, x));
        r = us.selectByPrimaryKey(a.getId()); assertNull(r.getPhone()); assertEquals("n", r.getNickname());
        // The full key update writes a's phone back and its nickname, now null.
        a.setNickname(null); us.updateByPrimaryKey(a);
        r = us.selectByPrimaryKey(a.getId()); assertNull(r.getNickname()); assertEquals("13900000001", r.getPhone());
    }

    @Test
    public void shops() throws Exception {
        shops a = new shops(), b = new shops(), c = new shops();
        a.setName("s"); b.setPhone("p"); c.setReturnPercent(0.1f);
        shops r = crud(ss, a, b, c, "Id");
        assertEquals("s", r.getName()); assertEquals("p", r.getPhone()); eq(0.1f, r.getReturnPercent());
    }

    @Test
    public void payments() throws Exception {
        payments a = new payments(), b = new payments(), c = new payments();
        a.setUserId(31L); a.setTotalPrice(10d); a.setShopName("no column"); b.setCashPaid(8d); c.setPayType("cash");
        // Filters on userId 31, which neither update object sets.
        payments r = crud(pays, a, b, c, "UserId");
        eq(10, r.getTotalPrice()); eq(8, r.getCashPaid()); assertEquals("cash", r.getPayType());
    }

    @Test
    public void operates() throws Exception {
        Operates a = new Operates(), b = new Operates(), c = new Operates();
        a.setShopId(3L); b.setCashPaid(7d); c.setCredetGet(2d);
        Operates r = crud(ops, a, b, c, "Id");
        eq(3, r.getShopId()); eq(7, r.getCashPaid()); eq(2, r.getCredetGet());
    }

    @Test
    public void vipCardfaceEndNumberSkipsExcludedFragments() throws Exception {
        Vipcardface a = new Vipcardface(), b = new Vipcardface(), c = new Vipcardface();
        a.setStartNumber(3L); a.setGenerateAmount(3L); a.setExcluding("4"); b.setShopName("s"); c.setShopId(2L);
        Vipcardface r = crud(vcs, a, b, c, "Id");
        // Three numbers from 3 that skip those containing "4" are 3, 5 and 6, so the expected end
        // number is 6.
        eq(6, r.getEndNumber()); assertEquals("s", r.getShopName()); eq(2, r.getShopId());
    }

    @Test
    public void cards() throws Exception {
        cards a = new cards(), b = new cards(), c = new cards();
        a.setUserId(4L); a.setBalance(10d); b.setBalance(4d); c.setLevel("gold");
        cards r = crud(cs, a, b, c, "Id");
        // Balance 4 from the example update replaces the inserted 10, and byKey adds only the
        // level.
        eq(4, r.getUserId()); eq(4, r.getBalance()); assertEquals("gold", r.getLevel());
    }

    @Test
    public void messages() throws Exception {
        Messages a = new Messages(), b = new Messages(), c = new Messages();
        a.setTitle("t"); b.setReply("r"); c.setLevel("high");
        Messages r = crud(ms, a, b, c, "Id");
        assertEquals("t", r.getTitle()); assertEquals("r", r.getReply()); assertEquals("high", r.getLevel());
    }

    @Test
    public void productsAndExampleOrderAndLimit() throws Exception {
        Products a = new Products(), b = new Products(), c = new Products();
        a.setName("a"); b.setName("b"); c.setPrice(2.5);
        prods.insertSelective(a); prods.insertSelective(c);
        // Two criteria groups joined by or(): id of a, or id of c.
        ProductsExample x = new ProductsExample(); x.createCriteria().andIdEqualTo(a.getId()); x.or().andIdEqualTo(c.getId());
        // Ordered by id descending with limit 1, only the higher id, c, inserted second, comes
        // back; countByExample still counts both, so the limit does not reach the count.
        x.setOrderByClause("id DESC"); x.setLimit(1);
        assertEquals(c.getId(), prods.selectByExample(x).get(0).getId()); assertEquals(2, prods.countByExample(x));
        // Clears a's id so crud's insertSelective makes a new row instead of reusing a's key.
        a.setId(null);
        Products r = crud(prods, a, b, c, "Id");
        assertEquals("b", r.getName()); eq(2.5, r.getPrice());
    }
}
