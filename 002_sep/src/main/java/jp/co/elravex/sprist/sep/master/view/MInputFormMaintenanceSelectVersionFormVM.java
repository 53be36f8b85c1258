package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceSelectVersionFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
