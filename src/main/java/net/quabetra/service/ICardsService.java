package net.quabetra.service;

import java.util.List;

import net.quabetra.model.PaymentsRecord;
import net.quabetra.model.UserStore;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.cards;
import net.quabetra.pojo.cardsExample;
import net.quabetra.pojo.users;

import org.apache.ibatis.annotations.Param;

/**
 * Card service. Every paged query here takes limit before offset, unlike
 * IMessageService.selectPage. Swapped arguments still compile but return the wrong page.
 */
public interface ICardsService {
    long countByExample(cardsExample example);

    int deleteByExample(cardsExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(cards record);

    List<cards> selectByExample(cardsExample example);

    cards selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") cards record, @Param("example") cardsExample example);

    int updateByPrimaryKeySelective(cards record);

    List<UserStore> getStore(Long shopId, Integer limit, Integer offset);

    List<UserStore> getStoreNoPoints(Long shopId, Integer limit, Integer offset);

    List<PaymentsRecord> getStoreDetails(Long shopId, Integer limit, Integer offset);

    /**
     * keyword is a Long here, so only numeric search terms can be passed.
     */
    ServiceResultModel<users> getShopsStore(Long keyword, Integer pageNum, Integer pageSize, Long userId);

}
