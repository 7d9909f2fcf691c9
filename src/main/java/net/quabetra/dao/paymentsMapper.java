/*
 * Gives MyBatis access to payment records. The example-style calls read, count, insert, update and
 * delete payments rows by id or by a paymentsExample criteria object. The other queries return
 * per-shop reports, chart statistics and paged member histories. No method has a Java body:
 * MyBatis binds each one to the mapped statement of the same name and passes its arguments under
 * their @Param names, so renaming a method or an @Param value needs the same change in the SQL.
 * Several listings come in pairs, a MaxId query that takes only the filters and a list query that
 * adds offset, limit and maxId, so both signatures must change together.
 */
package net.quabetra.dao;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import net.quabetra.model.ConsumeStatistics;
import net.quabetra.model.MemberAnalysis;
import net.quabetra.model.Memberstoredailyreport;
import net.quabetra.model.Memberstoresummaryreport;
import net.quabetra.model.PaymentReckonDetail;
import net.quabetra.model.PaymentsRecord;
import net.quabetra.pojo.PaymentReord;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.payments;
import net.quabetra.pojo.paymentsExample;

import org.apache.ibatis.annotations.Param;

public interface paymentsMapper {
    /**
     * The criteria set on the example decide which rows are counted. The same example type drives
     * the delete, select and update variants below.
     */
    long countByExample(paymentsExample example);

    /**
     * Returns the affected row count that MyBatis reports, as do the other int-returning writes
     * here, so 0 means nothing matched.
     */
    int deleteByExample(paymentsExample example);

    int deleteByPrimaryKey(Long id);

    int insert(payments record);

    int insertSelective(payments record);

    List<payments> selectByExample(paymentsExample example);

    /**
     * MyBatis returns null when no row has this id and throws TooManyResultsException if the
     * statement yields more than one row.
     */
    payments selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") payments record, @Param("example") paymentsExample example);

    int updateByExample(@Param("record") payments record, @Param("example") paymentsExample example);

    int updateByPrimaryKeySelective(payments record);

    int updateByPrimaryKey(payments record);

    /**
     * The result is a boxed Long, so it is null rather than 0 if the statement returns no row, and
     * unboxing it directly would throw NullPointerException.
     */
    Long selectNextId();

    List<Memberstoredailyreport> getMemberstoredailyreport(@Param("shopId") Long shopId, @Param("date") Date date);

    /**
     * startDate and stopDate are LocalDate, while the daily report above takes a java.util.Date.
     */
    List<Memberstoresummaryreport> getMemberstoresummaryreport(@Param("shopId") Long shopId, @Param("clientmanagerId") Long clientmanagerId, @Param("startDate") LocalDate startDate,
                                                               @Param("stopDate") LocalDate stopDate);

    List<PaymentReord> listPayments(@Param("shopId") Long shopId,@Param("operatorId") Long operatorId);

    List<PaymentReord> listRecharge(@Param("shopId") Long shopId,@Param("operatorId") Long operatorId);

    /**
     * The paging arguments are boxed Integer, so null can reach the statement. The same userId,
     * offset and limit shape repeats in the next two queries.
     */
    List<PaymentsRecord> listConsumeReturned(@Param("userId") Long userId,@Param("offset") Integer offset,@Param("limit") Integer limit);
    List<PaymentsRecord> listPointsConsumed(@Param("userId") Long userId,@Param("offset") Integer offset,@Param("limit") Integer limit);
    List<PaymentsRecord> listNoEvaluated(@Param("userId") Long userId,@Param("offset") Integer offset,@Param("limit") Integer limit);
    /**
     * All six filters are boxed and may be null. Because the result is a single Date, it is null
     * when no row matches.
     */
    Date getRecentPaymentTime(@Param("totalPrice") Double totalPrice,@Param("operatorId") Long operatorId,@Param("payType") String payType,@Param("userId") Long userId,@Param("shopId") Long shopId,@Param("access") Double access);
    /**
     * Pairs with listBillMaxId, which takes the same shopId, keyword and userId but no offset,
     * limit or maxId, so a filter added here must be added there as well.
     */
    List<PaymentReord> listBill(@Param("shopId") Long shopId, @Param("offset") Integer offset, @Param("limit") Integer limit, @Param("keyword") String keyword, @Param("userId") Long userId, @Param("maxId") Long maxId);
    /**
     * The result is one ServiceResultModel built from one row, so MyBatis returns null for no row
     * and throws TooManyResultsException for several.
     */
    ServiceResultModel<PaymentReord> listBillMaxId(@Param("shopId") Long shopId, @Param("keyword") String keyword, @Param("userId") Long userId);

    /**
     * Takes the same five filters as getPaymentsByTypeCount and getPaymentsMaxId, and only this
     * query adds offset and limit. It shares maxId with the count.
     */
    List<payments> getPaymentsByType(@Param("shopId") Long shopId, @Param("type") Integer type, @Param("start") Date start, @Param("end") Date end,
                                     @Param("phone") String phone, @Param("offset") Integer offset,@Param("limit") Integer limit, @Param("maxId") Long maxId);

    /**
     * Counts under the same filters and maxId as getPaymentsByType, without offset and limit. The
     * boxed Integer is null if the statement returns no row.
     */
    Integer getPaymentsByTypeCount(@Param("shopId") Long shopId, @Param("type") Integer type, @Param("start") Date start, @Param("end") Date end,
                                   @Param("phone") String phone, @Param("maxId") Long maxId);

    ServiceResultModel<payments> getPaymentsMaxId(@Param("shopId") Long shopId, @Param("type") Integer type, @Param("start") Date start, @Param("end") Date end,
                                                  @Param("phone") String phone);

    /**
     * The signature mirrors getPaymentsByType, and it pairs with getCrossPaymentsMaxId in the same
     * way that query pairs with getPaymentsMaxId.
     */
    List<payments> getCrossPaymentsByType(@Param("shopId") Long shopId, @Param("type") Integer type, @Param("start") Date start, @Param("end") Date end,
                                          @Param("phone") String phone, @Param("offset") Integer offset,@Param("limit") Integer limit, @Param("maxId") Long maxId);

    ServiceResultModel<payments> getCrossPaymentsMaxId(@Param("shopId") Long shopId, @Param("type") Integer type, @Param("start") Date start, @Param("end") Date end,
                                                  @Param("phone") String phone);

    /**
     * Returns one aggregate object for the shop, date span and phone filter. getConsumeCarder
     * takes exactly the same arguments.
     */
    ConsumeStatistics getConsumeStatisstics(@Param("shopId") Long shopId, @Param("start") Date start, @Param("end") Date end,
                                            @Param("phone") String phone);

    ConsumeStatistics getConsumeCarder(@Param("shopId") Long shopId, @Param("start") Date start, @Param("end") Date end,
                                            @Param("phone") String phone);

    /**
     * Adds a limit but no offset, so it bounds the number of rows returned without paging.
     */
    List<ConsumeStatistics> getConsumeLineChart(@Param("shopId") Long shopId, @Param("start") Date start, @Param("end") Date end,
                                                @Param("phone") String phone, @Param("limit") Integer limit);

    ConsumeStatistics getRunTablePieChart(@Param("shopId") Long shopId, @Param("start") Date start, @Param("end") Date end);

    ConsumeStatistics getRunTableRectangle(@Param("shopId") Long shopId, @Param("start") Date start, @Param("end") Date end);

    ConsumeStatistics dailyStatistcs(Long id);

    MemberAnalysis getMemberAnalysis(@Param("shopId") Long shopId, @Param("start") Date start, @Param("end") Date end);

    PaymentReckonDetail getReckonDetail(Long id);

    /**
     * Filters by shopName and recordType rather than shopId, unlike the other MaxId queries in
     * this mapper.
     */
    ServiceResultModel<payments> getKezhuRunTableMaxId(@Param("start") Date start, @Param("end") Date end,
                                                       @Param("shopName") String shopName, @Param("recordType") Integer recordType);

    /**
     * Takes two bounds, maxId and secondMaxId, along with the paging arguments and the same four
     * filters as getKezhuRunTableMaxId.
     */
    List<payments> getKezhuRunTable(@Param("maxId") Long maxId, @Param("secondMaxId") Long secondMaxId,@Param("offset") Integer offset, @Param("limit") Integer limit, @Param("start") Date start, @Param("end") Date end,
                                    @Param("shopName") String shopName, @Param("recordType") Integer recordType);

    /**
     * Takes the same four filters with no paging or maxId, so all matching rows come back in one
     * list.
     */
    List<payments> getKezhuRunTablePassive(@Param("start") Date start, @Param("end") Date end, @Param("shopName") String shopName
            , @Param("recordType") Integer recordType);
}
