package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceInputInitValueFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
