/*
 * Declares the service contract for vipcard face records: count, delete, insert, select and update
 * by example criteria or primary key, a paged listing narrowed by shop name that returns a result
 * model with a maxId cursor, and a lookup of member codes for one card face.
 */
package net.quabetra.service;

import java.util.List;

import net.quabetra.model.VipcardCode;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.Vipcardface;
import net.quabetra.pojo.VipcardfaceExample;

import org.apache.ibatis.annotations.Param;

public interface IVipcardFaceService {
    long countByExample(VipcardfaceExample example);

    int deleteByExample(VipcardfaceExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(Vipcardface record);

    List<Vipcardface> selectByExample(VipcardfaceExample example);

    Vipcardface selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") Vipcardface record, @Param("example") VipcardfaceExample example);

    int updateByPrimaryKeySelective(Vipcardface record);
    
    ServiceResultModel<Vipcardface> getAllVipcardface(Integer offset, Integer limit, Long maxId, String shopName);
    
    List<VipcardCode> getAllmemberCode(Long vipCardfaceId);
}
