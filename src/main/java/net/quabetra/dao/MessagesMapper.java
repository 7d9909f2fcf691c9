/*
 * MyBatis mapper for Messages with generic CRUD and four query groups: an accepter's messages by
 * type in pages with a matching count, shop-scoped replied and unreplied lists filtered by
 * keyword, and an Faq listing. Each paged query takes offset and limit alongside a maxId. Each
 * also has a MaxId companion that takes the same filters.
 */
package net.quabetra.dao;

import java.util.List;

import net.quabetra.model.Faq;
import net.quabetra.pojo.Messages;
import net.quabetra.pojo.MessagesExample;
import net.quabetra.pojo.ServiceResultModel;

import org.apache.ibatis.annotations.Param;

public interface MessagesMapper {
    long countByExample(MessagesExample example);

    int deleteByExample(MessagesExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(Messages record);

    List<Messages> selectByExample(MessagesExample example);

    Messages selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") Messages record, @Param("example") MessagesExample example);

    int updateByPrimaryKeySelective(Messages record);

    List<Messages> selectPage(@Param("accepter") Long accepter, @Param("messageType") String messageType, @Param("offset") int offset, @Param("limit") int limit, @Param("maxId") Long maxId);

    /**
     * Takes the filters and maxId of selectPage but no offset or limit. It returns int, where
     * countByExample returns long.
     */
    int selectCount(@Param("accepter") Long accepter, @Param("messageType") String messageType, @Param("maxId") Long maxId);

    ServiceResultModel<Messages> selectPageMaxId(@Param("accepter") Long accepter, @Param("messageType") String messageType);

    /**
     * Returns Faq models, not Messages, although it sits on this mapper; only offset and limit are
     * bound.
     */
    List<Faq> getProblem(@Param("offset") Integer offset, @Param("limit") Integer limit);

    ServiceResultModel<Messages> getUnreplyMaxId(@Param("shopId") Long shopId, @Param("keyword") String keyword);

    List<Messages> getUnreply(@Param("shopId") Long shopId, @Param("keyword") String keyword, @Param("offset") int offset, @Param("limit") int limit, @Param("maxId") Long maxId);

    ServiceResultModel<Messages> getReplyMaxId(@Param("shopId") Long shopId, @Param("keyword") String keyword);

    List<Messages> getReply(@Param("shopId") Long shopId, @Param("keyword") String keyword, @Param("offset") int offset, @Param("limit") int limit, @Param("maxId") Long maxId);
}
