package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceProcessInputFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
