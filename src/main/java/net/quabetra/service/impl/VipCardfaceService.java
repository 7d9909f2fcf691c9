/*
 * Manages VIP card face batches, each a run of member numbers starting at a start number that
 * skips any number containing an excluded digit fragment. insertSelective walks that run to store
 * its end number, and getAllmemberCode repeats the same walk to produce the member codes, so the
 * two walks must stay identical for the listed codes to end at the stored end number. Listing uses
 * the shared max-id paging pattern, and the rest forwards to the mapper.
 */
package net.quabetra.service.impl;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import net.quabetra.dao.VipcardfaceMapper;
import net.quabetra.model.VipcardCode;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.Vipcardface;
import net.quabetra.pojo.VipcardfaceExample;
import net.quabetra.service.IVipcardFaceService;

import org.springframework.stereotype.Service;

@Service("vipCardfaceService")
public class VipCardfaceService implements IVipcardFaceService {

	@Resource
	private VipcardfaceMapper vipcardfaceDao;

	@Override
	public long countByExample(VipcardfaceExample example) {
		return vipcardfaceDao.countByExample(example);
	}

	@Override
	public int deleteByExample(VipcardfaceExample example) {
		return vipcardfaceDao.deleteByExample(example);
	}

	@Override
	public int deleteByPrimaryKey(Long id) {
		return vipcardfaceDao.deleteByPrimaryKey(id);
	}

	/**
	 * Returns 0 without inserting when given null.
	 */
	@Override
	public int insertSelective(Vipcardface vipcardface) {
		if (vipcardface == null) {
			return 0;
		}
		Long amount = vipcardface.getGenerateAmount();

		Long start = vipcardface.getStartNumber();
		String[] excludes = parseExcludes(vipcardface.getExcluding());
		long count = 0l;
		// skip numbers containing any excluded fragment to find the last card number
		while (count < amount) {
			String startStr = start.toString();

			if (excludes != null) {
				boolean flag = false;

				for (int i = 0; i < excludes.length; i++) {
					if (startStr.contains(excludes[i])) {
						flag = true;
						break;
					}
				}
				// A skipped number is not counted, so the batch still holds amount numbers but can
				// span a wider range.
				if (flag) {
					start++;
					continue;
				}
			}

			count++;
			start++;
		}
		// Example: start 3, amount 3 and excluding "4" accept 3, 5 and 6 and leave start at 7, so
		// the end number is 6. An amount of 0 gives start minus one.
		vipcardface.setEndNumber(start - 1);

		return vipcardfaceDao.insertSelective(vipcardface);
	}

	@Override
	public List<Vipcardface> selectByExample(VipcardfaceExample example) {
		return vipcardfaceDao.selectByExample(example);
	}

	@Override
	public Vipcardface selectByPrimaryKey(Long id) {
		return vipcardfaceDao.selectByPrimaryKey(id);
	}

	@Override
	public int updateByExampleSelective(Vipcardface record, VipcardfaceExample example) {
		return vipcardfaceDao.updateByExampleSelective(record, example);
	}

	@Override
	public int updateByPrimaryKeySelective(Vipcardface record) {
		return vipcardfaceDao.updateByPrimaryKeySelective(record);
	}

	@Override
	public ServiceResultModel<Vipcardface> getAllVipcardface(Integer offset, Integer limit, Long maxId, String shopName) {
		ServiceResultModel<Vipcardface> model = new ServiceResultModel<Vipcardface>();
		// Same paging pattern as the other services: a nonzero maxId is reused, otherwise the
		// mapper computes it for shopName, and a 0 bound leaves the list unset.
		if (null != maxId && !maxId.equals(0L)) {
			model.setMaxId(maxId);
		} else {
			model = vipcardfaceDao.getAllVipcardfaceMaxId(shopName);
		}
		if (!model.getMaxId().equals(0L)) {
			List<Vipcardface> list = vipcardfaceDao.getAllVipcardface(shopName, model.getMaxId(), offset, limit);
			model.setDate(list);
		}

		return model;
	}

	/**
	 * Returns null, not an empty list, when the card face id has no record.
	 */
	@Override
	public List<VipcardCode> getAllmemberCode(Long vipCardfaceId) {
		Vipcardface vipcardface = vipcardfaceDao.selectByPrimaryKey(vipCardfaceId);
		if (vipcardface == null) {
			return null;
		}
		List<VipcardCode> list = new ArrayList<VipcardCode>();
		Long amount = vipcardface.getGenerateAmount();

		Long start = vipcardface.getStartNumber();
		String[] excludes = parseExcludes(vipcardface.getExcluding());
		long count = 0l;
		while (count < amount) {
			String startStr = start.toString();

			if (excludes != null) {
				boolean flag = false;

				for (int i = 0; i < excludes.length; i++) {
					if (startStr.contains(excludes[i])) {
						flag = true;
						break;
					}
				}
				if (flag) {
					start++;
					continue;
				}
			}

			VipcardCode vipcardCode = new VipcardCode();
			// The number is the zero-based position among accepted codes, not the card number
			// itself.
			vipcardCode.setNumber(count);
			vipcardCode.setShopName(vipcardface.getShopName());

			// Shorter numbers are zero-padded to six digits, e.g. 42 becomes 000042; numbers
			// longer than six digits stay as they are.
			if (startStr.length() != 6) {
				startStr = String.format("%06d", start);
			}
			// The member code is the shop invite code, a space, then the padded number.
			vipcardCode.setMemberCode(vipcardface.getShopInviteCode() + " " + startStr);
			list.add(vipcardCode);
			count++;
			start++;
		}

		return list;
	}

	/**
	 * Turns the comma-separated excluding text into fragments and drops empty pieces, e.g. "4,,13"
	 * gives ["4", "13"]. Returns null for an empty string or when no fragment remains, and callers
	 * treat null as no exclusions.
	 */
	private static String[] parseExcludes(String excluding) {
		if (excluding.equals("")) {
			return null;
		}
		List<String> fragments = new ArrayList<String>();
		for (String fragment : excluding.split(",")) {
			if (!fragment.isEmpty()) {
				fragments.add(fragment);
			}
		}
		return fragments.isEmpty() ? null : fragments.toArray(new String[0]);
	}

}
