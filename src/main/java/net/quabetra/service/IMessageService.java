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
    List<Messages> selectPage(Long accepter, String messageTypes, int offset, int limit, Long shopId);
    /**
     * Takes no shopId, unlike selectPage, and returns int while countByExample returns long.
     */
    int selectCount(Long accepter, String messageTypes);
    //获取常见问题
    List<Faq> getProblem(Integer type, Integer limit);

    /**
     * getUnreply and getReply page by pageNum and pageSize rather than offset and limit.
     */
    ServiceResultModel<Messages> getUnreply(Long shopId, String level, int pageNum, int pageSize, Long userId);

    ServiceResultModel<Messages> getReply(Long shopId, String level, int pageNum, int pageSize, Long userId);

    /**
     * Same paging as getUnreply, but here shopId comes last instead of first.
     */
    ServiceResultModel<Messages> getPushRecord(Long accpter, String messageTypes, int pageNum, int pageSize, Long shopId);
}
