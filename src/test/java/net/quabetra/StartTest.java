/*
 * Checks that the Spring context set up by ContextTestBase holds every listed service bean, then
 * stores a member through the users service and reads it back by its generated id.
 */
package net.quabetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.quabetra.pojo.users;
import net.quabetra.service.IUsersService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public class StartTest extends ContextTestBase {
    @Autowired
    private ApplicationContext context;

    @Autowired
    private IUsersService usersService;

    @Test
    public void everyServiceIsThereAndAMemberReadsBack() {
        for (String name : new String[] { "usersService", "shopsService", "netPaymentService", "operatesService",
                "vipCardfaceService", "cardsService", "messageService", "productsService", "productDetailService",
                "shopDetailService", "shopQrCodeService", "kzMemberRfmService", "userCommentService", "configService",
                "netPermissionRelation", "netPermission" }) {
            // The bean name is the failure message, so a failed run names the bean that is absent.
            assertTrue(name, context.containsBean(name));
        }
        users member = new users();
        member.setPhone("13800000001");
        member.setNickname("first");
        // insertSelective is expected to write the new id back into member, and the read-back on
        // the next line depends on that id.
        assertEquals(1, usersService.insertSelective(member));
        users read = usersService.selectByPrimaryKey(member.getId());
        assertEquals("13800000001", read.getPhone());
        assertEquals("first", read.getNickname());
    }
}
