package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceSrchListFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
