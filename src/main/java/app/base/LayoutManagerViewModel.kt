package app.base

/** The template screens' presenter: the view model base that holds the categories they show. */
typealias LayoutManagerViewModel = app.background2.TemplateViewModelBase
