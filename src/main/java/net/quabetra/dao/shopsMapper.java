/*
 * Maps shop records through MyBatis. It covers CRUD by id or by shopsExample criteria, shop and
 * product listings paged by offset and limit, login lookups that return a ShopUser, and updates
 * for coordinates, the wechat binding and the region. Each list query that takes maxId has a MaxId
 * companion with the same filters. Every @Param value is the name the mapped SQL uses to reach
 * that argument.
 */
package net.quabetra.dao;

import java.util.List;
import java.util.Map;

import net.quabetra.model.Product;
import net.quabetra.model.ShopDetail;
import net.quabetra.model.ShopUser;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.shops;
import net.quabetra.pojo.shopsExample;

import org.apache.ibatis.annotations.Param;

public interface shopsMapper {

    long countByExample(shopsExample example);

    int deleteByExample(shopsExample example);

    int deleteByPrimaryKey(Long id);

    int insert(shops record);

    int insertSelective(shops record);

    List<shops> selectByExample(shopsExample example);

    /**
     * MyBatis returns null when no shop has this id and throws TooManyResultsException if several
     * rows come back.
     */
    shops selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") shops record, @Param("example") shopsExample example);

    int updateByExample(@Param("record") shops record, @Param("example") shopsExample example);

    int updateByPrimaryKeySelective(shops record);

    int updateByPrimaryKey(shops record);

    Integer getShopCount(@Param("subtype")  String subtype, @Param("name")  String name, @Param("province") String province, @Param("city") String city);

    List<shops> listShopPage(@Param("subtype") Integer subtype, @Param("name") String name, @Param("province") String province, @Param("city") String city, @Param("offset") Integer offset,@Param("limit")  Integer limit);

    Integer getProductCount(@Param("shopId") Integer shopId);

    List<Product> listProductPage(@Param("shopId") Integer shopId, @Param("offset") Integer offset, @Param("limit") Integer limit);

    ShopDetail getShopDetail(@Param("shopId") Integer shopId);

    /**
     * The return type is a primitive int. If the statement is a select that yields no row, MyBatis
     * throws instead of returning 0.
     */
    int getKezhuShopCount(@Param("name")String name);
    List<shops> listKezhuShopPage(@Param("name") String name,@Param("offset") Integer offset,@Param("limit") Integer limit);

    /**
     * Returns a single ShopUser, which is null when no row matches. MyBatis throws
     * TooManyResultsException if several rows share the username, and the same holds for
     * getKezhuByUsername and getUserById.
     */
    ShopUser getUserByUsername(@Param("username") String username);
    ShopUser getKezhuByUsername(@Param("username") String username);
    ShopUser getUserById(@Param("userId") Long userId);

    /**
     * Both coordinates are primitives and cannot be null.
     */
    int modifyTencentCoordinate(@Param("shopId") Long shopId, @Param("tencentLatitude") double tencentLatitude, @Param("tencentLongitude") double tencentLongitude);

    /**
     * Looks up a shop by shopWechatId, the same key that updateShopWechat takes together with the
     * QR URL.
     */
    shops getShopByWechatId(@Param("shopWechatId") Integer shopWechatId);

    int updateShopWechat(@Param("shopId") Long shopId, @Param("shopWechatId") Integer shopWechatId, @Param("shopWechatQrUrl") String shopWechatQrUrl);

    Long getShopIdByInviteCode(@Param("inviteCode") String inviteCode);

    /**
     * The whole map is bound as one parameter named map, so the statement reaches its entries
     * through that name.
     */
    int updateRegion(@Param("map") Map<String, String> map);

    List<Integer> getInviterCode(@Param("code") String code);

    shops getShopTable(@Param("shopId") Long shopId);

    /**
     * offset and limit are primitive int here, so unlike the Integer paging elsewhere they can
     * never be null.
     */
    List<shops> getInviteShops(@Param("shopId") Long shopId, @Param("name") String name, @Param("offset") int offset, @Param("limit") int limit, @Param("maxId") Long maxId);

    ServiceResultModel<shops> getInviteShopsMaxId(@Param("shopId") Long shopId, @Param("name") String name);

    /**
     * sort appears here along with the filters and paging, but getAllShopsMaxId takes only the
     * five filters.
     */
    List<shops> getAllShops(@Param("classfiy")  Integer classfiy, @Param("type")  Integer type, @Param("status") Integer status,
                            @Param("frozened")  Integer frozened, @Param("keyword")  String keyword, @Param("offset") Integer offset,
                            @Param("limit") Integer limit, @Param("maxId") Long maxId, @Param("sort") Integer sort);

    ServiceResultModel<shops> getAllShopsMaxId(@Param("classfiy")  Integer classfiy, @Param("type")  Integer type, @Param("status") Integer status,
                            @Param("frozened")  Integer frozened, @Param("keyword")  String keyword );

    Long getShopIdByInviterCode(String inviterCode);

    /**
     * Pairs with getUnExaminedShops, which adds offset, limit and maxId to the same keyword
     * filter.
     */
    ServiceResultModel<shops> getUnExaminedShopsMaxId(@Param("keyword")  String keyword);

    List<shops> getUnExaminedShops(@Param("keyword")  String keyword,  @Param("offset") Integer offset, @Param("limit") Integer limit, @Param("maxId") Long maxId);

    /**
     * Pairs with getShopsByGroup, which adds offset, limit and maxId to the same name and groupId
     * filters.
     */
    ServiceResultModel<shops> getShopsByGroupMaxId(@Param("name") String name, @Param("groupId") Long groupId);

    List<shops> getShopsByGroup(@Param("name") String name, @Param("groupId") Long groupId, @Param("offset") Integer offset, @Param("limit") Integer limit, @Param("maxId") Long maxId);
}
