/*
 * Declares card operations: generic CRUD over cards keyed by Long id, either by cardsExample
 * criteria or by primary key. It also declares paged queries that return UserStore rows by user,
 * PaymentsRecord rows by card, and users by shop.
 */
package net.quabetra.service;

import java.util.List;

import net.quabetra.model.PaymentsRecord;
import net.quabetra.model.UserStore;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.cards;
import net.quabetra.pojo.cardsExample;
import net.quabetra.pojo.users;

import org.apache.ibatis.annotations.Param;

public interface ICardsService {
    long countByExample(cardsExample example);

    int deleteByExample(cardsExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(cards record);

    List<cards> selectByExample(cardsExample example);

    cards selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") cards record, @Param("example") cardsExample example);

    int updateByPrimaryKeySelective(cards record);

    /**
     * getStore and getStoreNoPoints have the same signature (a Long userId plus offset and limit)
     * and return the same UserStore type.
     */
    List<UserStore> getStore(Long userId, Integer offset, Integer limit);

    List<UserStore> getStoreNoPoints(Long userId, Integer offset, Integer limit);

    List<PaymentsRecord> getStoreDetails(Long cardId, Integer offset, Integer limit);

    /**
     * This is the only query here that takes a maxId along with offset and limit. It is also the
     * only one that wraps its rows in a ServiceResultModel instead of returning a plain List.
     */
    ServiceResultModel<users> getShopsStore(Long shopId, Integer offset, Integer limit, Long maxId);

}
