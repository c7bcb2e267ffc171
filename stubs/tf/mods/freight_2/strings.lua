-- Stand-in for a file of the game's install folder (stubs/tf), made for trying and testing ModelLister.
function data()
return {
	de = { ["Freight pack"] = "Güterpaket", ["Trucks and industries"] = "LKW und Industrien", ["Heavy truck"] = "Schwerer LKW" },
	en = { ["Freight pack"] = "Freight pack", ["Trucks and industries"] = "Trucks and industries", ["Heavy truck"] = "Heavy truck" },
}
end
