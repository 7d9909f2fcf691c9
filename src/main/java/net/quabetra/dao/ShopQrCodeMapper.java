/*
 * MyBatis mapper for ShopQrCode rows with count, select, update and delete by ShopQrCodeExample or
 * Long id, plus insertSelective.
 */
package net.quabetra.dao;

import java.util.List;

import net.quabetra.pojo.ShopQrCode;
import net.quabetra.pojo.ShopQrCodeExample;

import org.apache.ibatis.annotations.Param;

public interface ShopQrCodeMapper {
    long countByExample(ShopQrCodeExample example);

    int deleteByExample(ShopQrCodeExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(ShopQrCode record);

    /**
     * MyBatis gives an empty list, not null, when no row matches a list select.
     */
    List<ShopQrCode> selectByExample(ShopQrCodeExample example);

    ShopQrCode selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") ShopQrCode record, @Param("example") ShopQrCodeExample example);

    int updateByPrimaryKeySelective(ShopQrCode record);
}
