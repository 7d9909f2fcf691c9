/*
 * Calls the user, shop and payment services from the Spring context in an order where each step
 * uses what an earlier one created. The shop's invite code goes to memberRegister, the clerk's id
 * to getUserById and cardStore, and the member's phone to every payment. It prints results and
 * checks nothing.
 */
package net.quabetra.example;

import java.util.Map;

import net.quabetra.model.ShopUser;
import net.quabetra.pojo.PaymentReord;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.shops;
import net.quabetra.pojo.users;
import net.quabetra.service.INetPaymentService;
import net.quabetra.service.IShopsService;
import net.quabetra.service.IUsersService;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Starts the library from applicationContext.xml and runs a member's day on the database of
 * jdbc.properties: a shop with an invite code, a member registered with it, a login, a card
 * recharge, a card payment, a cash payment and the member's bill.
 */
public class MemberDay {

    public static void main(String[] args) {
        // Try-with-resources closes the context, and with it its singleton beans, when main
        // returns or throws.
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
            IUsersService usersService = context.getBean("usersService", IUsersService.class);
            IShopsService shopsService = context.getBean("shopsService", IShopsService.class);
            INetPaymentService paymentService = context.getBean("netPaymentService", INetPaymentService.class);
            // Keeps the last eight digits of the clock, unpadded, as a suffix so reruns insert
            // distinct names, codes and phones. For example, 12345678901 ms gives 45678901, so the
            // phones become 13845678901 and 13945678901.
            String run = String.valueOf(System.currentTimeMillis() % 100000000L);

            // Inserts shop id 1 only when it is absent, so reruns do not insert it twice.
            if (shopsService.selectByPrimaryKey(1L) == null) {
                shops kezhu = new shops();
                kezhu.setId(1L);
                kezhu.setName("kezhu");
                kezhu.setStatus("union");
                shopsService.insertSelective(kezhu);
            }
            shops shop = new shops();
            shop.setName("tea house " + run);
            shop.setStatus("union");
            shop.setInviteCode("TEA" + run);
            shop.setReturnPercent(0.1f);
            shopsService.insertSelective(shop);
            // getId() is read back after insertSelective, so it is set only if the insert writes
            // the generated key into the object. The clerk's shopId below depends on it.
            System.out.println("shop " + shop.getId() + ", invite code " + shop.getInviteCode());

            users clerk = new users();
            clerk.setUsername("clerk" + run);
            clerk.setPassword("secret");
            clerk.setPhone("138" + run);
            clerk.setUserType("shop_staff");
            clerk.setShopId(shop.getId());
            usersService.insertSelective(clerk);
            // storeConsume and cashConsume take this ShopUser, while cardStore takes the raw clerk
            // id.
            ShopUser operator = shopsService.getUserById(clerk.getId());

            String phone = "139" + run;
            Integer memberId = usersService.memberRegister(phone, "Li", "pw", shop.getInviteCode(), null, 0);
            System.out.println("member id " + memberId);
            System.out.println("login " + usersService.memberlogin(phone, "pw"));

            System.out.println("recharge payment " + shopsService.cardStore(clerk.getId(), phone, 100, 120, "recharge"));
            System.out.println("card payment " + shopsService.storeConsume(operator, phone, 30, "tea"));
            Map<String, Double> cash = shopsService.cashConsume(operator, phone, 20, "cake");
            System.out.println("cash payment " + cash.get("result").longValue() + ", points returned "
                    + cash.get("pointsReturned"));

            // Unboxes memberId, so a null from memberRegister throws NullPointerException here.
            ServiceResultModel<PaymentReord> bill = paymentService.listBill(null, 0, 20, null, memberId.longValue(), null);
            System.out.println("bill:");
            if (bill.getDate() != null) {
                for (PaymentReord row : bill.getDate()) {
                    System.out.println("  " + row.getId() + " " + row.getPayType() + " " + row.getTotalPrice() + " "
                            + row.getCreateTime());
                }
            }
        }
    }
}
