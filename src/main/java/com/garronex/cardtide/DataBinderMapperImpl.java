package com.garronex.cardtide;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garronex.cardtide.databinding.CtItemAddressBindingImpl;
import com.garronex.cardtide.databinding.FootImgReportAddBindingImpl;
import com.garronex.cardtide.databinding.ItemHomeCardBoxBindingImpl;
import com.garronex.cardtide.databinding.ItemImgReportBindingImpl;
import com.garronex.cardtide.databinding.ItemMineWaitOpenBagBindingImpl;
import com.garronex.cardtide.databinding.ItemPlatformScreenBindingImpl;

/**
 * The app module's mapper, as the data-binding compiler would generate it: a data-binding layout
 * id, checked against the root's "layout/<name>_0" tag, gives its *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      if (getLayoutTag(layoutId) == null) {
        return null;
      }
      throw new RuntimeException("view must have a tag");
    }
    if (!tag.equals(getLayoutTag(layoutId))) {
      if (getLayoutTag(layoutId) == null) {
        return null;
      }
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.ct_item_address) {
      return new CtItemAddressBindingImpl(component, view);
    } else if (layoutId == R.layout.foot_img_report_add) {
      return new FootImgReportAddBindingImpl(component, view);
    } else if (layoutId == R.layout.item_home_card_box) {
      return new ItemHomeCardBoxBindingImpl(component, view);
    } else if (layoutId == R.layout.item_img_report) {
      return new ItemImgReportBindingImpl(component, view);
    } else if (layoutId == R.layout.item_mine_wait_open_bag) {
      return new ItemMineWaitOpenBagBindingImpl(component, view);
    } else if (layoutId == R.layout.item_platform_screen) {
      return new ItemPlatformScreenBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No data-binding layout has a <merge> root.
    return null;
  }

  private static String getLayoutTag(int layoutId) {
    if (layoutId == R.layout.ct_item_address) {
      return "layout/ct_item_address_0";
    } else if (layoutId == R.layout.foot_img_report_add) {
      return "layout/foot_img_report_add_0";
    } else if (layoutId == R.layout.item_home_card_box) {
      return "layout/item_home_card_box_0";
    } else if (layoutId == R.layout.item_img_report) {
      return "layout/item_img_report_0";
    } else if (layoutId == R.layout.item_mine_wait_open_bag) {
      return "layout/item_mine_wait_open_bag_0";
    } else if (layoutId == R.layout.item_platform_screen) {
      return "layout/item_platform_screen_0";
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/ct_item_address_0": return R.layout.ct_item_address;
      case "layout/foot_img_report_add_0": return R.layout.foot_img_report_add;
      case "layout/item_home_card_box_0": return R.layout.item_home_card_box;
      case "layout/item_img_report_0": return R.layout.item_img_report;
      case "layout/item_mine_wait_open_bag_0": return R.layout.item_mine_wait_open_bag;
      case "layout/item_platform_screen_0": return R.layout.item_platform_screen;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    if (localId == BR._all) {
      return "_all";
    }
    return localId == BR.m ? "m" : null;
  }
}
