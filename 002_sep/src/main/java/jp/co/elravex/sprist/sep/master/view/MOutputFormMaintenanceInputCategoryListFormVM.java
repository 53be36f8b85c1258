package jp.co.elravex.sprist.sep.master.view;

public class MOutputFormMaintenanceInputCategoryListFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
