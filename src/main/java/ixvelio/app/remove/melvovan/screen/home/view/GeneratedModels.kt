package ixvelio.app.remove.melvovan.screen.home.view

// Epoxy's generated model names (Name_) for the models of the home lists; the classes stand in the
// package under the names they were recovered with.
typealias HomeTemplateTitleItemModel_ = HomeTemplateTitleItemModel
typealias HomeCarouselModel_ = HomeCarouselModel
typealias HomeTemplateItemViewModel_ = HomeTemplateItemViewModel
typealias HomeTemplateItemViewRatio1_1Model_ = HomeTemplateItemViewRatio1_1Model
typealias HomeTemplateItemViewRatio552_686Model_ = HomeTemplateItemViewRatioModel
typealias HomeTemplateItemViewRatio1080_1440Model_ = HomeTemplateItemViewRatio1080_1440Model
typealias HomeTemplateItemViewRatio1080_1920Model_ = HomeTemplateItemViewRatio1080_1920Model
typealias HomeTemplateSeeAllItemModel_ = HomeTemplateSeeAllModel
typealias HomeTemplateWhiteItemModel_ = HomeTemplateWhiteItemModel
typealias TopActionEpoxyModel_ = TopActionEpoxyModel
