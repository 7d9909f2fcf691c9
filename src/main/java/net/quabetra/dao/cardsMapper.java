/*
 * MyBatis mapper for cards rows with generic CRUD and several user queries. These cover
 * single-card and amount lookups for a user, per-user card summaries as UserStore, one card's
 * payment history as PaymentsRecord, and a shop's customers as users, paged with a maxId
 * companion.
 */
package net.quabetra.dao;

import java.util.List;

import net.quabetra.model.PaymentsRecord;
import net.quabetra.model.UserStore;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.cards;
import net.quabetra.pojo.cardsExample;
import net.quabetra.pojo.users;

import org.apache.ibatis.annotations.Param;

public interface cardsMapper {
    long countByExample(cardsExample example);

    int deleteByExample(cardsExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(cards record);

    List<cards> selectByExample(cardsExample example);

    cards selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") cards record, @Param("example") cardsExample example);

    int updateByPrimaryKeySelective(cards record);

    cards getUserCard(@Param("shopId") Long shopId, @Param("userId") Long userId);

    /**
     * Returns a boxed Integer, so when a single-value select finds no row the result is null, not
     * zero. Callers must check it before unboxing.
     */
    Integer getUserAvailableGroupStoreAmount(@Param("groupId") Long groupId, @Param("userId") Long userId);

    List<cards> getUserAvailableGroupStoreList(@Param("shopId") Long shopId, @Param("groupId") Long groupId, @Param("userId") Long userId);

    /**
     * Scoped by userId alone, with no shop or group argument.
     */
    Integer getUserAvailablePointsAmount(@Param("userId") Long userId);

    List<cards> getUserAvailablePointsList(@Param("userId") Long userId);

    List<UserStore> getStore(@Param("userId") Long userId, @Param("offset") Integer offset, @Param("limit") Integer limit);

    List<UserStore> getStoreNoPoints(@Param("userId") Long userId, @Param("offset") Integer offset, @Param("limit") Integer limit);

    /**
     * Pages one card's history by cardId; offset and limit are Integer, so they may be null.
     */
    List<PaymentsRecord> getStoreDetails(@Param("cardId") Long cardId, @Param("offset") Integer offset, @Param("limit") Integer limit);

    ServiceResultModel<users> getShopsStoreMaxId(@Param("shopId") Long shopId);

    List<users> getShopsStore(@Param("shopId") Long shopId, @Param("offset") Integer offset, @Param("limit") Integer limit, @Param("maxId") Long maxId);
}
