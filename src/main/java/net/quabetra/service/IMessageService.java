/*
 * Declares message storage and queries: example and primary-key CRUD over Messages keyed by Long
 * id, then shop-scoped lists and a paged Faq list. selectCount takes the shopId and condition
 * filter of selectPage without its paging arguments. getUnreply, getReply and getPushRecord return
 * a ServiceResultModel and take a maxId together with offset and limit.
 */
package net.quabetra.service;

import java.util.List;

import net.quabetra.model.Faq;
import net.quabetra.pojo.Messages;
import net.quabetra.pojo.MessagesExample;
import net.quabetra.pojo.ServiceResultModel;

import org.apache.ibatis.annotations.Param;

public interface IMessageService {
    long countByExample(MessagesExample example);

    int deleteByExample(MessagesExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(Messages record);

    List<Messages> selectByExample(MessagesExample example);

    Messages selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") Messages record, @Param("example") MessagesExample example);

    int updateByPrimaryKeySelective(Messages record);

    //自定义方法
    List<Messages> selectPage(Long shopId, String condition, int offset, int limit, Long maxId);
    int selectCount(Long shopId, String condition);
    //获取常见问题
    List<Faq> getProblem(Integer offset, Integer limit);

    /**
     * getUnreply and getReply filter by a keyword, where selectPage and getPushRecord take a
     * condition string.
     */
    ServiceResultModel<Messages> getUnreply(Long shopId, String keyword, int offset, int limit, Long maxId);

    ServiceResultModel<Messages> getReply(Long shopId, String keyword, int offset, int limit, Long maxId);

    ServiceResultModel<Messages> getPushRecord(Long shopId, String condition, int offset, int limit, Long maxId);
}
