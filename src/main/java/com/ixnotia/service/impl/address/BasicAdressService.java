/*
 * Turns a customer's saved delivery addresses into view objects and keeps the per-customer default
 * and shop-address flags consistent. Reads come from two DAOs, and region codes are turned into
 * names either through the region service or by loading TRegional rows. Writes clear a flag on the
 * customer's addresses before setting it on one row. Saving a shop address also copies its fields
 * onto the UProductShop rows with the same weiId.
 */
package com.ixnotia.service.impl.address;

import com.ixnotia.bean.domain.TRegional;
import com.ixnotia.bean.domain.UCustomerAddr;
import com.ixnotia.bean.vo.address.AddressVO;
import com.ixnotia.bean.vo.order.BAddressVO;
import com.ixnotia.dao.address.IBasicAdressDAO;
import com.ixnotia.dao.order.IBasicOrdersDao;
import com.ixnotia.service.IRegionService;
import com.ixnotia.service.address.IBasicAdressService;
import com.ixnotia.service.impl.BaseService;
import com.ixnotia.util.ObjectUtil;
import com.ixnotia.util.ParseHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 说明 收货地址
 *
 */
@Service
public class BasicAdressService extends BaseService implements
		IBasicAdressService {

	/**
	 * Serves single-address lookups, region loads, inserts, updates, deletes and the flag updates.
	 */
	@Autowired
	private IBasicAdressDAO adressDAO;
	/**
	 * Used only by the list methods to turn region codes into names.
	 */
	@Autowired
	private IRegionService regionService;
	/**
	 * Source of the address rows for all three list methods.
	 */
	@Autowired
	private IBasicOrdersDao basicOrdersDao;

	/**
	 * 根据卖家ID得到默认收货地址
	 */
	@Override
	public BAddressVO getCustomerDefaultAddress(Long weiId) {
		BAddressVO addressVO = null;
		// Positional HQL read as a unique result, so it relies on at most one default row per
		// weiId. The writes below clear the flag on a customer's addresses before setting it on
		// one row.
		String hql_add = "from UCustomerAddr u where u.weiId=? and u.isDefault=1";

		UCustomerAddr addr = (UCustomerAddr) adressDAO.getUniqueResultByHql(
				hql_add, weiId);
		if (addr != null) {
			addressVO = new BAddressVO();
			// Province, city and district stay as codes. Address and detailAddr both get the bare
			// detail text, with no region names prefixed.
			addressVO.setAddressId(addr.getCaddrId().toString());
			addressVO.setProvince(addr.getProvince());
			addressVO.setCity(addr.getCity());
			addressVO.setDistrict(addr.getDistrict());
			addressVO.setPhone(addr.getMobilePhone());
			addressVO.setReceiveName(addr.getReceiverName());
			addressVO.setAddress(addr.getDetailAddr());
			addressVO.setDetailAddr(addr.getDetailAddr());
		}
		return addressVO;
	}

	/**
	 * 根据addressId 得到卖家地址 如果addressId 为空返回null
	 */
	@Override
	public BAddressVO getCustomerAddressById(Long weiId, String addressId) {
		BAddressVO addressVO = null;
		// An empty addressId, or one not found among the addresses of weiId, returns null.
		if (!ObjectUtil.isEmpty(addressId)) {
			UCustomerAddr defaultaddr = null;
			// The DAO matches both the parsed id and weiId, so an id that belongs to another
			// customer yields null.
			defaultaddr = adressDAO.getCustomerAddressById(
					ParseHelper.toInt(addressId), weiId);
			if (defaultaddr == null) {
				return null;
			}
			addressVO = new BAddressVO();
			addressVO.setAddressId(defaultaddr.getCaddrId().toString());
			addressVO.setCity(defaultaddr.getCity());
			// A null district code is stored as 0 in the view object.
			addressVO.setDistrict((defaultaddr.getDistrict() == null) ? 0
					: defaultaddr.getDistrict());
			addressVO.setPhone(defaultaddr.getMobilePhone());
			// A null province falls back to the city code: province null and city 5 gives province
			// 5.
			addressVO.setProvince((defaultaddr.getProvince() == null) ? defaultaddr
					.getCity() : defaultaddr.getProvince());
			addressVO.setReceiveName(defaultaddr.getReceiverName());
			// The province lookup uses the same fallback, so in that case the province name
			// repeats the city name. The province and city results are used directly, while
			// district is checked for null below.
			TRegional province = adressDAO
					.get(TRegional.class, ((defaultaddr.getProvince() == null) ? defaultaddr
							.getCity() : defaultaddr.getProvince()));
			TRegional city = adressDAO.get(TRegional.class,
					defaultaddr.getCity());
			TRegional district = adressDAO.get(TRegional.class,
					defaultaddr.getDistrict());
			// The result is province, city and district names and the detail address, separated by
			// single spaces; an address without a district leaves its name out.
			addressVO.setAddress(province.getName() + " " + city.getName()
					+ " " + (district == null ? "" : district.getName() + " ")
					+ defaultaddr.getDetailAddr());
		}

		return addressVO;
	}

	@Override
	public List<BAddressVO> getAddressList1(Long weiid) {
		List<UCustomerAddr> list = basicOrdersDao
				.getCustomerAddressByWeiID(weiid);
		List<BAddressVO> result = new ArrayList<BAddressVO>();
		if (list != null && list.size() > 0) {
			for (UCustomerAddr addr : list) {
				BAddressVO temp = new BAddressVO();
				temp.setAddressId(addr.getCaddrId().toString());
				temp.setReceiveName(addr.getReceiverName());
				temp.setProvince(addr.getProvince());
				temp.setCity(addr.getCity());
				temp.setDistrict(addr.getDistrict());
				temp.setDetailAddr(addr.getDetailAddr());
				temp.setPhone(addr.getMobilePhone());
				temp.setQq(addr.getQq());
				// isDefault is narrowed to short for BAddressVO.
				temp.setIsDefault(addr.getIsDefault().shortValue());
				temp.setIsShopAddress(addr.getIsShopAddress());
				String address = "";
				int province = addr.getProvince() == null ? 0 : addr
						.getProvince();
				if (province > 0) {
					address += regionService.getNameByCode(province);
				}
				int city = addr.getCity() == null ? 0 : addr.getCity();
				if (city > 0) {
					address += regionService.getNameByCode(city);
				}
				int street = addr.getDistrict() == null ? 0 : addr
						.getDistrict();
				if (street > 0) {
					address += regionService.getNameByCode(street);
				}
				temp.setAddress(address);
				result.add(temp);
			}
		}
		return result;
	}

	@Override
	public List<AddressVO> getAddressList(Long weiid) {
		List<UCustomerAddr> list = basicOrdersDao
				.getCustomerAddressByWeiID(weiid);
		List<AddressVO> result = new ArrayList<AddressVO>();
		if (list != null && list.size() > 0) {
			for (UCustomerAddr addr : list) {
				AddressVO temp = new AddressVO();
				temp.setCaddrId(addr.getCaddrId());
				temp.setReceiverName(addr.getReceiverName());
				temp.setProvince(addr.getProvince());
				temp.setCity(addr.getCity());
				temp.setDistrict(addr.getDistrict());
				temp.setDetailAddr(addr.getDetailAddr());
				temp.setMobilePhone(addr.getMobilePhone());
				temp.setQq(addr.getQq());
				temp.setIsDefault(addr.getIsDefault());
				temp.setIsShopAddress(addr.getIsShopAddress());
				String address = "";
				int province = addr.getProvince() == null ? 0 : addr
						.getProvince();
				if (province > 0) {
					address += regionService.getNameByCode(province);
				}
				int city = addr.getCity() == null ? 0 : addr.getCity();
				if (city > 0) {
					address += regionService.getNameByCode(city);
				}
				int street = addr.getDistrict() == null ? 0 : addr
						.getDistrict();
				if (street > 0) {
					address += regionService.getNameByCode(street);
				}
				temp.setAddress(address);
				result.add(temp);
			}
		}
		return result;
	}

	/**
	 * 收货地址列表，地址为省市区名称拼接
	 *
	 * @param weiid
	 * @return
	 */
	@Override
	public List<BAddressVO> getBAddressList(Long weiid) {
		List<UCustomerAddr> list = basicOrdersDao
				.getCustomerAddressByWeiID(weiid);
		List<BAddressVO> result = new ArrayList<BAddressVO>();
		if (list != null && list.size() > 0) {
			for (UCustomerAddr addr : list) {
				BAddressVO vo = new BAddressVO();
				vo.setAddressId(addr.getCaddrId().toString());
				vo.setReceiveName(addr.getReceiverName());
				vo.setProvince(addr.getProvince());
				vo.setCity(addr.getCity());
				vo.setDistrict(addr.getDistrict());
				vo.setQq(addr.getQq());
				vo.setDetailAddr(addr.getDetailAddr());
				vo.setPhone(addr.getMobilePhone());
				// Unlike the other list methods, all three lookups always run, with null codes
				// passed as 0, so the text for a missing level depends on what getNameByCode
				// returns for 0.
				String address = regionService.getNameByCode(
						(addr.getProvince() == null) ? 0 : addr.getProvince())
						+ regionService.getNameByCode(addr.getCity() == null ? 0
						: addr.getCity())
						+ regionService.getNameByCode((addr.getDistrict() == null) ? 0
						: addr.getDistrict());
				vo.setAddress(address);
				vo.setIsDefault(addr.getIsDefault().shortValue());
				// A null shop flag becomes 0.
				vo.setIsShopAddress(addr.getIsShopAddress() == null ? 0 : addr
						.getIsShopAddress().intValue());
				result.add(vo);
			}
		}
		return result;
	}

	@Override
	public int saveOrUpdateAdd(UCustomerAddr model) {
		if (model.getIsDefault() != null && model.getIsDefault().shortValue() == 1) {
			// The cancelDefault overload that takes the row's id is used when the row already
			// exists, otherwise the one that takes only weiId.
			if (model.getCaddrId() != null && model.getCaddrId() > 0) {
				adressDAO.cancelDefault(model.getWeiId(), model.getCaddrId());
			} else {
				adressDAO.cancelDefault(model.getWeiId());
			}
		}

		if (model.getIsShopAddress() != null && model.getIsShopAddress().shortValue() == 1) {
			if (model.getCaddrId() != null && model.getCaddrId() > 0) {
				adressDAO.cancelShopAddress(model.getWeiId(),
						model.getCaddrId());
			} else {
				adressDAO.cancelShopAddress(model.getWeiId());
			}
			// Named-parameter HQL that copies the address into every UProductShop row of this
			// weiId: district goes to area, receiverName to linkMan and detailAddr to address.
			String hql = "update UProductShop set province=:province,city=:city,area=:area,address=:address,phone=:phone,linkMan=:linkMan where weiId=:weiId";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("province", model.getProvince());
			map.put("city", model.getCity());
			map.put("area", model.getDistrict());
			map.put("phone", model.getMobilePhone());
			map.put("linkMan", model.getReceiverName());
			map.put("address", model.getDetailAddr());
			map.put("weiId", model.getWeiId());
			adressDAO.executeHqlByMap(hql, map);

		}
		// An update needs a positive weiId; without one nothing is written and 0 is returned,
		// though any flag clearing above has already run.
		if (model.getCaddrId() != null && model.getCaddrId() > 0) {
			if (model != null && model.getWeiId() != null
					&& model.getWeiId() > 0) {
				model.setUpdateTime(new Date());
				return adressDAO.updateCustomerAddr(model);
			}
		} else {
			// registerTime is set only on insert and updateTime only on update.
			model.setRegisterTime(new Date());
			return adressDAO.addCustomerAddr(model);
		}
		return 0;
	}

	@Override
	public int deleteAddress(long weiid, int caddrID) {
		// Returns whatever count the DAO reports for the delete.
		return adressDAO.deleteAddress(weiid, caddrID);
	}

	@Override
	public int setDefault(long weiid, int caddrID) {
		// The ownership check runs before any flag is cleared, so an id belonging to someone else
		// leaves this customer's default untouched and returns 0.
		if (!isOwnAddress(weiid, caddrID)) {
			return 0;
		}
		// Every default of this customer is cleared before one is set, which keeps the unique
		// lookup in getCustomerDefaultAddress valid.
		adressDAO.cancelDefault(Long.valueOf(weiid));
		return adressDAO.setDefault(caddrID);
	}

	@Override
	public int setShopAddress(long weiid, int caddrID) {
		if (!isOwnAddress(weiid, caddrID)) {
			return 0;
		}
		// Same clear-then-set order as setDefault, but for the shop flag; unlike saveOrUpdateAdd,
		// UProductShop is not updated here.
		adressDAO.cancelShopAddress(Long.valueOf(weiid));
		return adressDAO.setShopAddress(caddrID);
	}

	private boolean isOwnAddress(long weiid, int caddrID) {
		// Reuses the id-and-weiId lookup from getCustomerAddressById: an address counts as owned
		// when that query finds a row.
		return adressDAO.getCustomerAddressById(caddrID, Long.valueOf(weiid)) != null;
	}

	@Override
	public void cancelAllDefault(long weiid) {
		// Leaves the customer with no default address, after which getCustomerDefaultAddress
		// returns null.
		adressDAO.cancelDefault(Long.valueOf(weiid));
	}
}
