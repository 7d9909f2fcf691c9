/*
 * Declares payment records and the reports built on them: example and primary-key CRUD over
 * payments, per-user history lists, shop flow lists and an export, chart data as
 * ConsumeStatistics, and member analysis. The range reports take a start and end Date pair, while
 * dailyStatistcs takes only the shop id. Every list wrapped in a ServiceResultModel takes maxId
 * along with offset and limit. The user history lists return plain Lists paged only by offset and
 * limit. getRunTableExcelByType takes the shop, type and date filters of getRunTableByType but no
 * paging arguments. getKezhuRunTable takes a secondMaxId in addition to maxId.
 */
package net.quabetra.service;

import java.util.Date;
import java.util.List;

import net.quabetra.model.ConsumeStatistics;
import net.quabetra.model.MemberAnalysis;
import net.quabetra.model.PaymentReckonDetail;
import net.quabetra.model.PaymentsRecord;
import net.quabetra.pojo.PaymentReord;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.payments;
import net.quabetra.pojo.paymentsExample;

import org.apache.ibatis.annotations.Param;

/**
 * Payment ids are Long throughout: in the primary-key methods and in evaluatePayments,
 * refusedEvaluated and getReckonDetail.
 */
public interface INetPaymentService {
    long countByExample(paymentsExample example);

    int deleteByExample(paymentsExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(payments record);

    List<payments> selectByExample(paymentsExample example);

    payments selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") payments record, @Param("example") paymentsExample example);

    int updateByPrimaryKeySelective(payments record);

    //自定义方法
    //商家App消费统计:获取会员消费（流水）
    List<PaymentReord> listPayments(Long shopId, Long operatorId);

    //商家App消费统计:获取会员充值
    List<PaymentReord> listRecharge(Long shopId, Long operatorId);


    //用户App 充值  消费  充值返现  赠送积分  点评  列表方法
    //充值返现记录
    List<PaymentsRecord> listConsumeReturned(Long userId, Integer offset, Integer limit);

    //赠送积分记录
    List<PaymentsRecord> listPointsConsumed(Long userId, Integer offset, Integer limit);

    //待点评列表
    List<PaymentsRecord> listNoEvaluated(Long userId, Integer offset, Integer limit);


    //点评订单
    //type 1 好评，其他 差评
    //paymentId 点评订单id
    int evaluatePayments(Long shopId, Integer type, Long paymentId);

    //标记该订单暂不点评
    int refusedEvaluated(Long paymentId);


    //根据充值金额查
    /**
     * @return 距现在最近的一条充值记录的时间
     */
    Date getRecentPaymentTime(Double totalPrice, Long operatorId, String payType, Long userId, Long shopId, Double access);



    //用户消费积分明细 列表返回
    ServiceResultModel<PaymentReord> listBill(Long shopId, Integer offset, Integer limit, String keyword, Long userId, Long maxId);


    //根据消费类型获取流水
    ServiceResultModel<payments> getPaymentsByType(Long shopId, Integer type, Date start, Date end, String phone, Integer offset, Integer limit, Long maxId);

    //根据消费类型获取流水报表记录
    ServiceResultModel<payments> getRunTableByType(Long shopId, Integer type, Date start, Date end, Integer offset, Integer limit, Long maxId);

    //导出流水报表excel
    List<payments> getRunTableExcelByType(Long shopId, Integer paymentType, Date startTime, Date endTime);


    //店内流水折线图
    ConsumeStatistics getConsumeStatisstics(Long shopId, Date start, Date end, String phone);

    //获取消费人次-小时
    //根据消费时间来计算人次
    ConsumeStatistics getConsumeCarder(Long shopId, Date start, Date end, String phone);

    //返回一段时间的数据 点线图
    List<ConsumeStatistics> getConsumeLineChart(Long shopId, Date start, Date end, String phone);

    //运营报表饼图
    //返回：饼图数据
    ConsumeStatistics getRunTablePieChart(Long shopId, Date startTime, Date endTime);

    //运营报表矩形图
    //返回：矩形图数据
    ConsumeStatistics getRunTableRectangle(Long shopId, Date startTime, Date endTime);

    //首页 日统计数据
    //入参：商家id
    //返回：ConsumeStatistics 实体类对象
    ConsumeStatistics dailyStatistcs(Long shopId);

    /**
     * 获取会员概况数据
     */
    MemberAnalysis getMemberAnalysis(Long shopid, Date startTime, Date endTime);

    // 查询散客消费订单详情
    PaymentReckonDetail getReckonDetail(Long paymentId);

    //app商家查询散客交易记录
    ServiceResultModel<payments> getKezhuRunTable(Long maxId, Integer offset, Integer limit, Date start, Date end, String shopName, Integer recordType, Long secondMaxId);
}
